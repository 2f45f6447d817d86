package unnamed;

import com.fennoro.datingapp.data.UserProfile;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that saves the user's profile after coins are spent (UserActionHandler kind 3). Only UserActionHandler starts it, and nothing builds a
 * UserActionHandler (BadgeLabelLambda kind 1 is never built), so running it is unsupported.
 */
public final class ProfileUpdateTask implements Function2 {
    public final int kind;
    public final Continuation completion;
    public final DatingViewModel viewModel;
    public final UserProfile profile;

    public ProfileUpdateTask(int kind, Continuation completion, DatingViewModel viewModel, UserProfile profile) {
        this.kind = kind;
        this.completion = completion;
        this.viewModel = viewModel;
        this.profile = profile;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("ProfileUpdateTask");
    }
}
