package unnamed;

/** An element sorted by SortComparator's default kinds: ordered by its rank, lowest first. */
public final class Sortable {
    public final Comparable rank;

    public Sortable(Comparable rank) {
        this.rank = rank;
    }
}
