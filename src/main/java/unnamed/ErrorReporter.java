package unnamed;

/** Raises a failure that the code never expects to reach (an impossible branch, a broken state). */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(Throwable cause) {
        throw new IllegalStateException(cause);
    }
}
