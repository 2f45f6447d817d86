package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that syncs the like count of the signed-in user (UserActionHandler kind 13). Only UserActionHandler starts it, and nothing builds a
 * UserActionHandler (BadgeLabelLambda kind 1 is never built), so running it is unsupported.
 */
public final class LikeSyncTask implements Function2 {
    public final DatingViewModel viewModel;
    public final String userId;
    public final int likeCount;
    public final Continuation completion;
    public final int kind;

    public LikeSyncTask(DatingViewModel viewModel, String userId, int likeCount, Continuation completion, int kind) {
        this.viewModel = viewModel;
        this.userId = userId;
        this.likeCount = likeCount;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("LikeSyncTask");
    }
}
