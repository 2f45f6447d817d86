/*
 * A suspension frame for FlowEmitter.emit, holding the resume result, the state label and the
 * locals saved between suspensions.
 */
package unnamed;

public final class FlowEmitContinuation extends SuspendContinuation3 {
    public Object result;
    public int label;
    public FlowEmitter emitter;
    public Object value;
    public final FlowEmitter flowEmitter;

    public FlowEmitContinuation(FlowEmitter flowEmitter, SuspendContinuation2 completion) {
        super(completion);
        this.flowEmitter = flowEmitter;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, then re-enters emit with this frame and a null value so emit
        // can read label and the saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.flowEmitter.emit(null, this);
    }
}
