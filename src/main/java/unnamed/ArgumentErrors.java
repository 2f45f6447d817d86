package unnamed;

/** Throws the failures of a bad argument. */
public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    /** The message, the value and the closing character, as one IllegalArgumentException. */
    public static void throwWithValue(int value, int end, String message) {
        throw new IllegalArgumentException(message + value + (char) end);
    }

    /** The message, the value and the closing text, as one IllegalArgumentException. */
    public static void throwInvalid(Object value, String message, String end) {
        throw new IllegalArgumentException(message + value + end);
    }

    /** The message as one IllegalArgumentException (Guava's checkArgument failing). */
    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
