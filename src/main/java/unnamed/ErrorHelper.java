package unnamed;

/** Throws the failures that its callers report. */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
