package unnamed;

public final class TimedSuspendContinuation extends SuspendContinuation3 {
    public int label;
    public Object result;
    public ClaimResultHolder dispatcher;
    public SourceHandle source;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the label so the callee resumes instead of starting over.
        label |= 0x80000000;
        return TimeoutHelpers.awaitWithTimeout(null, 0L, this);
    }

    public TimedSuspendContinuation(SuspendContinuation2 continuation) {
        super(continuation);
    }
}
