package unnamed;

/** Throws the exception that a failed argument check calls for. Each method always throws. */
public final class Logger2 {
    private Logger2() {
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

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failure that cannot happen where it was met (an I/O error writing to memory). */
    public static void handleException(Throwable cause) {
        throw new AssertionError(cause);
    }
}
