package unnamed;

/**
 * Failures about values a caller cannot handle.
 */
public final class ValueErrors {
    private ValueErrors() {
    }

    /** Throws IllegalStateException with the message followed by the value. */
    public static void fail(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
