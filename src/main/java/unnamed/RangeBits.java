package unnamed;

/**
 * A text range (androidx.compose.ui.text.TextRange) as the packed long the compiled code passes
 * around: the start in the high 32 bits, the end in the low 32 bits. The ends of a reversed
 * selection come out in order here.
 */
public final class RangeBits {
    private RangeBits() {
    }

    public static int getStart(long range) {
        return (int) (range >> 32);
    }

    public static int getEnd(long range) {
        return (int) (range & 0xFFFFFFFFL);
    }

    /** The smaller of start and end (TextRange.min). */
    public static int getMin(long range) {
        return Math.min(getStart(range), getEnd(range));
    }

    /** The larger of start and end (TextRange.max). */
    public static int getMax(long range) {
        return Math.max(getStart(range), getEnd(range));
    }

    /**
     * Layout constraints copied with new bounds (Constraints.copy with its defaults mask: bit 1 min
     * width, 2 max width, 4 min height, 8 max height keep the old bound).
     */
    public static long fromBounds(int minWidth, long constraints, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return ConstraintsBits.copy(constraints, minWidth, maxWidth, minHeight, maxHeight, defaults);
    }

    /** The minimum width of layout constraints. */
    public static int minWidth(long constraints) {
        return ConstraintsBits.minWidth(constraints);
    }

    /** The maximum width of layout constraints (Integer.MAX_VALUE when unbounded). */
    public static int maxWidth(long constraints) {
        return ConstraintsBits.maxWidth(constraints);
    }

    /** The minimum height of layout constraints. */
    public static int minHeight(long constraints) {
        return ConstraintsBits.minHeight(constraints);
    }

    /** The maximum height of layout constraints (Integer.MAX_VALUE when unbounded). */
    public static int maxHeight(long constraints) {
        return ConstraintsBits.maxHeight(constraints);
    }

    /** Whether layout constraints allow exactly one width. */
    public static boolean isWidthFixed(long constraints) {
        return ConstraintsBits.hasFixedWidth(constraints);
    }

    /** Whether layout constraints allow exactly one height. */
    public static boolean isHeightFixed(long constraints) {
        return ConstraintsBits.hasFixedHeight(constraints);
    }

    /** Whether two packed layout constraints are the same constraints. */
    public static boolean isSame(long constraints, long other) {
        return constraints == other;
    }
}
