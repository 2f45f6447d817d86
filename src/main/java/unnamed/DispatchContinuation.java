/*
 * Keeps the state of a suspended FlowMachine call: locals, label and result are stored in these
 * fields, and the call is re-entered through FlowMachine.resume when the coroutine resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {
    public FlowMachine fmResult;
    public Object input;
    public StateHolder store;
    public int label;
    public int pendingState;
    public Object result;
    public int flags;
    public final FlowMachine flowMachine;

    public DispatchContinuation(FlowMachine flowMachine, ContinuationImpl continuation) {
        super(continuation);
        this.flowMachine = flowMachine;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of flags tells FlowMachine.resume that it is being re-entered with the
        // stored result, not called fresh.
        this.flags |= Integer.MIN_VALUE;
        return FlowMachine.resume(this.flowMachine, null, null, this);
    }
}
