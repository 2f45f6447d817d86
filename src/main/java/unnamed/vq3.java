package unnamed;

/** The coordinates of a packed Offset (x in the high 32 bits, y in the low, as float bits). */
public final class vq3 {
    private vq3() {
    }

    /** The offset's x. */
    public static float d(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    /** The offset's y. */
    public static float e(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xffffffffL));
    }
}
