/*
 * Immutable holder for an index, priority, count and value; the constructor takes value last but
 * stores all four unchanged.
 */
package unnamed;

public final class PackedSlot {
    public final int index;
    public final Object value;
    public final int priority;
    public final int count;

    public PackedSlot(int index, int priority, int count, Object value) {
        this.index = index;
        this.value = value;
        this.priority = priority;
        this.count = count;
    }
}
