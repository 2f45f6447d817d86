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
}
