package unnamed;

/**
 * The error a coroutine state machine raises when it is resumed in a state it cannot be in.
 */
public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    public static RuntimeException illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
