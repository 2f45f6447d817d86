package unnamed;

/**
 * Resumption state for PointerAwaitOps.awaitNext. The label, result and owner are kept between
 * suspensions.
 */
public final class StateMachineContinuation extends SuspendContinuation3 {
    public int label;
    public Object result;
    public PointerAwaitScope owner;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the label so the callee resumes instead of starting over.
        label |= 0x80000000;
        return PointerAwaitOps.awaitNext(null, this);
    }

    public StateMachineContinuation(SuspendContinuation2 continuation) {
        super(continuation);
    }
}
