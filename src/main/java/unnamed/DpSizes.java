package unnamed;

/** A packed size in dp (DpSize): the width in the high 32 bits, the height in the low, as float bits. */
public final class DpSizes {
    private DpSizes() {
    }

    public static float getWidth(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getHeight(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
