package unnamed;

import com.fennoro.datingapp.data.UserProfile;

import kotlin.Unit;

/**
 * The profile card's pass (kind 2): with the actions hidden it only runs onAction; otherwise it
 * hands the profile to onPass.
 */
public final class GuardedProfileAction implements Thunk {
    public final boolean hideActions;
    public final ArgumentCallback onPass;
    public final UserProfile profile;
    public final Thunk onAction;
    public final int kind;

    public GuardedProfileAction(boolean hideActions, ArgumentCallback onPass, UserProfile profile, Thunk onAction,
            int kind) {
        this.hideActions = hideActions;
        this.onPass = onPass;
        this.profile = profile;
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (hideActions) {
            onAction.invoke();
        } else {
            onPass.invoke(profile);
        }
        return Unit.INSTANCE;
    }
}
