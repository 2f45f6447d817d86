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

    /** A when over all cases reached none of them (Kotlin's exhaustive-when failure). */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Fails an argument requirement with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
