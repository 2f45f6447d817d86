package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

/**
 * Kotlin's base continuation (the resume loop that runs invokeSuspend and hands the outcome to the
 * completion) under the app's own continuation type: it is both a Kotlin Continuation and a
 * SuspendContinuation2, so the app's state machines can be resumed by either side.
 */
public abstract class BaseContinuation extends BaseContinuationImpl implements SuspendContinuation2 {

    public BaseContinuation(SuspendContinuation2 completion) {
        super(asContinuation(completion));
    }

    // A completion that is already a Kotlin continuation is kept as is, so chains of state
    // machines unwind in BaseContinuationImpl's loop; any other one gets the outcome forwarded.
    @SuppressWarnings("unchecked")
    private static Continuation<Object> asContinuation(SuspendContinuation2 completion) {
        if (completion == null) {
            return null;
        }
        if (completion instanceof Continuation) {
            return (Continuation<Object>) completion;
        }
        return new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        };
    }
}
