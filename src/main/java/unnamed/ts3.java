package unnamed;

/**
 * String building under a short name: s(value, prefix, suffix) starts a builder with
 * prefix, value and suffix.
 */
public final class ts3 {
    private ts3() {
    }

    public static StringBuilder s(long value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    /** One step of a Kotlin data-class hash: (hash + value's hash) times the multiplier. */
    public static int g(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
