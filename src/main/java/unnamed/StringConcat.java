package unnamed;

/**
 * Builds the messages of errors and log lines from their pieces.
 */
public final class StringConcat {
    private StringConcat() {
    }

    /** The prefix followed by the value. */
    public static String join(int value, String prefix) {
        return prefix + value;
    }

    /** The prefix followed by the value. */
    public static String of(String prefix, long value) {
        return prefix + value;
    }

    /** The prefix, then the value, then the closing character. */
    public static String concat(char end, String prefix, String value) {
        return prefix + value + end;
    }

    /** The prefix, then the value, then the closing character. */
    public static String wrapped(char end, String prefix, Object value) {
        return prefix + value + end;
    }

    /** The pieces one after the other. */
    public static String concat(Object... pieces) {
        StringBuilder sb = new StringBuilder();
        for (Object piece : pieces) {
            sb.append(piece);
        }
        return sb.toString();
    }

    /** The three pieces one after the other. */
    public static String join3(String first, String second, String third) {
        return first + second + third;
    }
}
