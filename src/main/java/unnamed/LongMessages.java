package unnamed;

/** Ends a message that reports a number of milliseconds. */
public final class LongMessages {
    private LongMessages() {
    }

    public static String build(long millis, String suffix, StringBuilder builder) {
        builder.append(millis);
        builder.append("ms]");
        builder.append(suffix);
        return builder.toString();
    }
}
