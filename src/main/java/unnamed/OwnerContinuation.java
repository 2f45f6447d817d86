/*
 * Resumption state for SuspendStep.step: it keeps spilled locals and the resumed result, and on
 * resume it re-enters step with itself as the continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OwnerContinuation extends SuspendContinuation3 {
    public SuspendStep spilledStep;
    public Function1 spilledCallback;
    public Object result;
    public int label;
    public final SuspendStep owner;

    public OwnerContinuation(SuspendStep suspendStep, SuspendContinuation2 suspendContinuation2) {
        super(suspendContinuation2);
        this.owner = suspendStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption before step runs again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.step(null, this);
    }
}
