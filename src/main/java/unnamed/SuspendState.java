/*
 * Continuation state for a suspending call into FlowKt.runSuspending. invokeSuspend stores the
 * resumed value in lastResult, sets the top bit of label, and re-enters that function with this
 * object.
 */
package unnamed;

public final class SuspendState extends SuspendContinuation3 {

    public FlowOwner owner;

    public ClaimResultHolder dispatcher;

    public Object lastResult;

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.label |= Integer.MIN_VALUE;
        return FlowKt.runSuspending(null, this);
    }

    public SuspendState(SuspendContinuation2 suspendContinuation2) {
        super(suspendContinuation2);
    }
}
