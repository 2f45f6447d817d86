package unnamed;

/**
 * Rethrows the exception a resumed coroutine step carries (kotlin.Result's failure), as a
 * suspend function's state machine does before it goes on.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void rethrowFailure(Object result) {
        throwOnFailure(result);
    }
}
