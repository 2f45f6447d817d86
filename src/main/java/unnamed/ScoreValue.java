package unnamed;

/** A map value holding a score; SortComparator kind 28 orders map entries by it, highest first. */
public final class ScoreValue {
    public final Comparable score;

    public ScoreValue(Comparable score) {
        this.score = score;
    }
}
