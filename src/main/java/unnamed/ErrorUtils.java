package unnamed;

/**
 * Failures for inputs a mapper or builder cannot handle.
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    /** Fails with the message followed by the offending value. */
    public static void reportInvalid(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
