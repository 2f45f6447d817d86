package unnamed;

/** Handles an exception that a coroutine did not catch. */
public interface ExceptionHandler {
    void handleError(Throwable throwable);
}
