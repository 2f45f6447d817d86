package unnamed;

/** Raises a failure met while writing a message's stored fields. */
public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void handle(Throwable cause) {
        throw new IllegalStateException(cause);
    }
}
