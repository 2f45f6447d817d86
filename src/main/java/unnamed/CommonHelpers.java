package unnamed;

/**
 * Small helpers for values the compiled code keeps in primitive form.
 */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /**
     * Hash of an enum constant stored as its 1-based position (0 = none): the position itself,
     * so equal constants hash equally across runs.
     */
    public static int enumHashCode(int position) {
        return Integer.hashCode(position);
    }
}
