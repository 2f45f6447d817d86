package unnamed;

/**
 * Ends the text form of a value: appends the last part and the closing character.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /**
     * A builder that starts with the given text.
     */
    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }

    public static String appendAndBuild(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendAndBuild(int value, String end, StringBuilder builder) {
        return builder.append(value).append(end).toString();
    }
}
