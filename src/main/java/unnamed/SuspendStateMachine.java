/*
 * Continuation for DelayUtils.await: on resume it stores the result, sets the sign bit of label
 * and calls await again with itself.
 */
package unnamed;

public final class SuspendStateMachine extends SuspendContinuation3 {
    public int label;
    public PointerAwaitScope owner;
    public Object result;

    public SuspendStateMachine(SuspendContinuation2 suspendContinuation2) {
        super(suspendContinuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DelayUtils.await(null, this);
    }
}
