package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

/**
 * Helpers for an offset packed into a long the way Compose packs Offset: the x float's bits in
 * the high 32 bits, the y float's bits in the low 32 bits.
 */
public final class PackedOffset {
    /** Offset.Unspecified: both halves are the float NaN bit pattern. */
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Both halves scaled by the factor (Offset.times). */
    public static long times(long packed, float factor) {
        return pack(getX(packed) * factor, getY(packed) * factor);
    }

    /** Two packed offsets are equal when their bits are equal (as Offset's inline equals). */
    public static boolean equalsPacked(long first, long second) {
        return first == second;
    }

    /** "Offset(x, y)" with one decimal, or "Offset.Unspecified" when either half is NaN. */
    public static String describe(long packed) {
        float x = getX(packed);
        float y = getY(packed);
        if (Float.isNaN(x) || Float.isNaN(y)) {
            return "Offset.Unspecified";
        }
        return "Offset(" + GeometryUtilsKt.toStringAsFixed(x, 1) + ", " + GeometryUtilsKt.toStringAsFixed(y, 1) + ')';
    }
}
