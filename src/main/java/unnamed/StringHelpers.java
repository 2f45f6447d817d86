package unnamed;

/** Ends a value's text form with its last field and the closing character. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** The four parts joined in order. */
    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
