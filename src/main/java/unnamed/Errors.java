package unnamed;

import com.belrorix.camerakit.internal.ProtoParseException;

/**
 * Throws the exception that a failed check calls for. Each method always throws.
 */
public final class Errors {
    private Errors() {
    }

    /** A state check failed. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** An argument check failed. */
    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** An array had another size than expected; the message ends with the size it had. */
    public static void sizeMismatch(int size, String message) {
        throw new IllegalArgumentException(message + size);
    }

    public static void illegalSize(int size, String message) {
        throw new IllegalArgumentException(message + size);
    }

    public static void assertionFailed() {
        throw new AssertionError();
    }

    /** Wire bytes that are not a well-formed message. */
    public static void protocolError(String message) {
        throw new ProtoParseException(message);
    }

    /** Logs a failure that is dealt with where it happened. */
    public static void report(Throwable error) {
        android.util.Log.w("Errors", error);
    }

    /** Fails with a RuntimeException wrapping the cause. */
    public static void throwUnchecked(Throwable cause) {
        throw new RuntimeException(cause);
    }
}
