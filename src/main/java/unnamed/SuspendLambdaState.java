/*
 * Holds the suspended state of ValueThrottler.emitState. invokeSuspend records the resumed value,
 * sets the top bit of label and calls emitState again with this same frame.
 */
package unnamed;

public final class SuspendLambdaState extends SuspendContinuation3 {
    public ValueThrottler upstream;
    public Outcome frame;
    public Object result;
    public int label;
    public final ValueThrottler this$0;

    public SuspendLambdaState(ValueThrottler valueThrottler, SuspendContinuation3 completion) {
        super(completion);
        this.this$0 = valueThrottler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emitState(null, this);
    }
}
