package unnamed;

/**
 * A marker value that is only ever compared by identity (see {@link ObjectHolder#instance}).
 */
public final class SentinelObject {
    @Override
    public String toString() {
        return "SentinelObject";
    }
}
