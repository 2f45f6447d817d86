package unnamed;

/**
 * Index range checks of list views.
 */
public final class RangeChecks {
    private RangeChecks() {
    }

    /**
     * Checks fromIndex..toIndex (end exclusive) against a list of the given size.
     */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }
}
