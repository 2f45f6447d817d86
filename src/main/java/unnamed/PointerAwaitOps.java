package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Suspending pointer awaits on a {@link PointerAwaitScope}, written as state machines resumed
 * through {@link StateMachineContinuation}.
 */
public final class PointerAwaitOps {
    private PointerAwaitOps() {
    }

    /**
     * Awaits the next pointer event of the scope in the Main pass and returns it. A call with a
     * StateMachineContinuation whose label has the sign bit set resumes that call; then the
     * scope comes from the continuation and the event from its result.
     */
    public static Object awaitNext(PointerAwaitScope scope, Continuation<Object> completion) {
        StateMachineContinuation frame;
        if (completion instanceof StateMachineContinuation
                && (((StateMachineContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (StateMachineContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new StateMachineContinuation(completionOf(completion));
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.owner = scope;
                frame.label = 1;
                // Either the suspension marker, or the event when one is already in.
                return scope.awaitInPass(PointerEventPass.Main, frame);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * The completion as the app's continuation type: a Kotlin continuation that is not one
     * already gets the outcome forwarded to it.
     */
    static SuspendContinuation2 completionOf(Continuation<Object> completion) {
        if (completion == null || completion instanceof SuspendContinuation2) {
            return (SuspendContinuation2) completion;
        }
        return new SuspendContinuation2() {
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
