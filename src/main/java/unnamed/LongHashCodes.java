package unnamed;

/**
 * One step of a data class hash over a long field.
 */
public final class LongHashCodes {
    private LongHashCodes() {
    }

    /** (hash + value's hash) * multiplier. */
    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
