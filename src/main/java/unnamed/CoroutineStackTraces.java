/*
 * Static initializer that builds a marker stack trace element from the current frame, then
 * resolves the canonical names of Continuation and this class, falling back to fixed names if a
 * lookup throws.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.coroutines.Continuation;

public abstract class CoroutineStackTraces {
    public static final int DEFAULT_FRAME_INDEX;

    static {
        DEFAULT_FRAME_INDEX = 0;
        Throwable th = new Exception();
        String string = CollectionUtils.class.getSimpleName();
        // Index 0 is the frame of this static initializer; its file name and line feed the marker
        // element.
        StackTraceElement stackTraceElement = th.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(string), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        Object nameOrFailure;
        try {
            nameOrFailure = Continuation.class.getCanonicalName();
        } catch (Throwable th2) {
            nameOrFailure = new Failure(th2);
        }
        // A Failure result from the lookup selects the hard-coded name; a plain String is used as
        // it is.
        String baseContinuationName = (String) (ResultHelper.exceptionOrNull(nameOrFailure) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : nameOrFailure);
        Object nameOrFailure2;
        try {
            nameOrFailure2 = CoroutineStackTraces.class.getCanonicalName();
        } catch (Throwable th3) {
            nameOrFailure2 = new Failure(th3);
        }
        String recoveryClassName = (String) (ResultHelper.exceptionOrNull(nameOrFailure2) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : nameOrFailure2);
    }
}
