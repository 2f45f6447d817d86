/*
 * Immutable pair of an hi2 value and an arbitrary object, both set once in the constructor.
 */
package unnamed;

public final class ValueHolder {
    public final hi2 first;
    public final Object second;

    public ValueHolder(hi2 first, Object second) {
        this.first = first;
        this.second = second;
    }
}
