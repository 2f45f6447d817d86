/*
 * Resumes FirebaseService.clearIncomingCallRtdb: invokeSuspend keeps the result, flags label, then
 * re-enters that method passing null and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public int label;
    public final FirebaseService service;

    /**
     * Holds the value the suspended call resumed with, set on each invokeSuspend.
     */
    public Object result;
    public String tag;

    public SuspendingContinuation2(final FirebaseService instance, final ContinuationImpl suspendContinuation3) {
        super(suspendContinuation3);
        this.service = instance;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // sign bit marks the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.service.clearIncomingCallRtdb(null, this);
    }
}
