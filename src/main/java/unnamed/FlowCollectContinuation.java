/*
 * Holds the locals of a suspended collect call in its public fields across suspension. When
 * resumed, invokeSuspend stores the result, flags label and calls collect on the same flow again
 * with this object, so collect can pick up from the saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

// Continuation state for ObservableState.collect.
public final class FlowCollectContinuation extends SuspendContinuation3 {
    public StateFlow collector;
    public Emitter sharedState;
    public AbstractSharedFlowSlot slot;
    public Job owner;
    public Object savedValue;
    public Object result;
    public int label;
    public final StateFlow flow;

    public FlowCollectContinuation(StateFlow flow, SuspendContinuation2 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the next collect call as a resumption.
        label |= Integer.MIN_VALUE;
        flow.collect(null, this);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
