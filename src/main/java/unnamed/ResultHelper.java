package unnamed;

import kotlin.Result;

/**
 * Reads a kotlin.Result value as the lowered code holds it (the value itself, or a Result.Failure).
 */
public final class ResultHelper {
    private ResultHelper() {
    }

    /** The exception of a failed result, or null for a successful one. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
