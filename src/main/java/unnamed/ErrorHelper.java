package unnamed;

/** Throws the failures that its callers report. */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** Kotlin's error(message): always throws IllegalStateException. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
