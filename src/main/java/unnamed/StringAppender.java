package unnamed;

/** Ends a text with a separator and then a number. */
public final class StringAppender {
    private StringAppender() {
    }

    public static String appendNumber(int value, String separator, StringBuilder builder) {
        return builder.append(separator).append(value).toString();
    }
}
