package unnamed;

/**
 * Growth of the arrays that builders collect into.
 */
public final class CapacityUtils {
    private CapacityUtils() {
    }

    /**
     * At least minCapacity, and at least half again the old capacity, so repeated adds stay cheap.
     */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }
}
