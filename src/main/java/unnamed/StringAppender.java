package unnamed;

/** Ends a text with a number and the text that follows it. */
public final class StringAppender {
    private StringAppender() {
    }

    public static String appendNumber(int value, String end, StringBuilder builder) {
        return builder.append(end).append(value).toString();
    }
}
