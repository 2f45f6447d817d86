package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that records an interaction of the signed-in user with another user (UserActionHandler kind 7). Only UserActionHandler starts it, and nothing builds a
 * UserActionHandler (BadgeLabelLambda kind 1 is never built), so running it is unsupported.
 */
public final class UserInteractionTask implements Function2 {
    public final DatingViewModel viewModel;
    public final String userId;
    public final String targetId;
    public final Continuation completion;
    public final int kind;

    public UserInteractionTask(DatingViewModel viewModel, String userId, String targetId, Continuation completion, int kind) {
        this.viewModel = viewModel;
        this.userId = userId;
        this.targetId = targetId;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("UserInteractionTask");
    }
}
