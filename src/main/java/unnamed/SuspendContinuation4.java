package unnamed;

public final class SuspendContinuation4 extends SuspendContinuation3 {
    public boolean savedFlag;
    public int savedCount;
    public Object result;
    public int label;
    public final DelayedCollector collector;

    public SuspendContinuation4(DelayedCollector delayedCollector, SuspendContinuation2 completion) {
        super(completion);
        this.collector = delayedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label but keeps its low bits, then re-enters emit with this same
        // continuation and its saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(false, this);
    }
}
