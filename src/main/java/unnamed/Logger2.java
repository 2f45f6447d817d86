package unnamed;

/**
 * Throws the exception that a failed check calls for, with the message given. Each method throws,
 * but e, which logs.
 */
public final class Logger2 {
    private Logger2() {
    }

    /** A when over all of an enum's values met none of them. */
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** An argument check failed. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    /** An input that does not parse (a hex string of odd length). */
    public static void reportInvalidInput(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A value with a char its format does not allow (a header name). */
    public static void reportInvalid(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failure that cannot happen where it was met (a clone of a Cloneable class refused). */
    public static void logError(Throwable cause) {
        throw new AssertionError(cause);
    }

    /** A failure that cannot happen where it was met (an I/O error writing to memory). */
    public static void handleException(Throwable cause) {
        throw new AssertionError(cause);
    }

    private static IllegalStateException state(Object message) {
        return new IllegalStateException(String.valueOf(message));
    }

    private static IllegalArgumentException argument(Object message) {
        return new IllegalArgumentException(String.valueOf(message));
    }

    public static void j(Object message) {
        throw state(message);
    }

    /** A rejected value that the caller answers with null (ImageProcessors): logged, not thrown. */
    public static void e(Object message) {
        android.util.Log.e("CameraKit", String.valueOf(message));
    }

    public static void k(Object message) {
        throw state(message);
    }

    public static void o(Object message) {
        throw state(message);
    }

    public static void illegalState(Object message) {
        throw state(message);
    }

    public static void stateError(Object message) {
        throw state(message);
    }

    public static void throwIllegalState(Object message) {
        throw state(message);
    }

    public static void failState(Object message) {
        throw state(message);
    }

    public static void rejectState(Object message) {
        throw state(message);
    }

    public static void argumentError(Object message) {
        throw argument(message);
    }

    public static void illegalArgument(Object message) {
        throw argument(message);
    }

    public static void failRequirement(Object message) {
        throw argument(message);
    }

    public static void requireArgument(Object message) {
        throw argument(message);
    }

    public static void rejectArgument(Object message) {
        throw argument(message);
    }

    public static void concurrentModification() {
        throw new java.util.ConcurrentModificationException();
    }

    /** A broken state check: fails with the message. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /** A value the caller cannot take. */
    public static void rejectValue(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The input ended before the bytes asked for were read. */
    public static void reportEndOfInput() throws java.io.EOFException {
        throw new java.io.EOFException();
    }
}
