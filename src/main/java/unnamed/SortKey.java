package unnamed;

/** An element sorted by SortComparator kind 5: ordered by its value alone. */
public final class SortKey {
    public final Comparable value;

    public SortKey(Comparable value) {
        this.value = value;
    }
}
