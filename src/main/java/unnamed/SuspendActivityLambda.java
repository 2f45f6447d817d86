package unnamed;

import com.fennoro.datingapp.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A one-argument suspend lambda as the screens call it (the user id, then a continuation, which
 * may be null): it follows the user. Kind 0 is the game session's follow, kind 1 the call
 * screen's; both follow the same way. The follow itself runs in the view model's scope, so the
 * body returns at once.
 */
public final class SuspendActivityLambda implements GiftCallback {
    public final MainActivity activity;
    public final int kind;

    public SuspendActivityLambda(MainActivity activity, Continuation completion, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object userId, Object completion) {
        String id = (String) userId;
        // A missing or blank id follows no one.
        if (id == null || id.trim().isEmpty()) {
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 0:
            case 1:
                activity.getViewModel().setFollowState(id.trim(), true);
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("SuspendActivityLambda kind " + kind);
        }
    }
}
