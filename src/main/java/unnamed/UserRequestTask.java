package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that sends a request about a user: nickname, cover or another user (UserActionHandler kinds 11, 12, 23). Only UserActionHandler starts it, and nothing builds a
 * UserActionHandler (BadgeLabelLambda kind 1 is never built), so running it is unsupported.
 */
public final class UserRequestTask implements Function2 {
    public final DatingViewModel viewModel;
    public final String userId;
    public final String value;
    public final Continuation completion;
    public final int kind;

    public UserRequestTask(DatingViewModel viewModel, String userId, String value, Continuation completion, int kind) {
        this.viewModel = viewModel;
        this.userId = userId;
        this.value = value;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("UserRequestTask");
    }
}
