package unnamed;

/**
 * kotlin.Result's failure check of a resumed coroutine step (see ResultChecks).
 */
public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void n(Object result) {
        throwOnFailure(result);
    }
}
