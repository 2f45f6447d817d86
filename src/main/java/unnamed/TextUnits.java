package unnamed;

/** A packed text unit (TextUnit): its unit type (0x1_0000_0000 sp, 0x2_0000_0000 em, 0 unspecified) and value. */
public final class TextUnits {
    private TextUnits() {
    }

    public static long getType(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float getValue(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
