package unnamed;

/** A packed size in pixels (Size): the width in the high 32 bits, the height in the low, as float bits. */
public final class Sizes {
    private Sizes() {
    }

    public static float getWidth(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getHeight(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    /** The smaller of the width and the height, each taken without its sign (Size.minDimension). */
    public static float minSide(long packed) {
        return Math.min(Math.abs(getWidth(packed)), Math.abs(getHeight(packed)));
    }
}
