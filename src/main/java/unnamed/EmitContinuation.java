/*
 * Resumes a suspended EmittingCollector.emit: it stores the result, sets label's top bit as Kotlin
 * suspend functions do to mark a resumption, and re-enters emit with itself as the continuation.
 */
package unnamed;

public final class EmitContinuation extends SuspendContinuation3 {
    public Object result;
    public int label;
    public final EmittingCollector owner;

    public EmitContinuation(EmittingCollector owner, SuspendContinuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
