package unnamed;

/** Appends the number and the suffix to the builder and returns the text. */
public final class NumberAppender {
    private NumberAppender() {
    }

    public static String append(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
