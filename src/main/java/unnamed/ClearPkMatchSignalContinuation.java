/*
 * Holds the resume state for FirebaseService.clearPkMatchSignal as a Kotlin coroutine
 * continuation; on resume it stores the result and calls that method again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearPkMatchSignalContinuation extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final FirebaseService this$0;

    public ClearPkMatchSignalContinuation(FirebaseService firebaseService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = firebaseService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit that marks this as a resumed call rather than a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.clearPkMatchSignal(null, this);
    }
}
