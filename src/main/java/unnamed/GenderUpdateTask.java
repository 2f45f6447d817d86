package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that saves the chosen gender of the signed-in user (UserActionHandler kind 10). Only UserActionHandler starts it, and nothing builds a
 * UserActionHandler (BadgeLabelLambda kind 1 is never built), so running it is unsupported.
 */
public final class GenderUpdateTask implements Function2 {
    public final int gender;
    public final Continuation completion;
    public final DatingViewModel viewModel;
    public final String userId;

    public GenderUpdateTask(int gender, Continuation completion, DatingViewModel viewModel, String userId) {
        this.gender = gender;
        this.completion = completion;
        this.viewModel = viewModel;
        this.userId = userId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("GenderUpdateTask");
    }
}
