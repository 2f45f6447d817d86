package unnamed;

import com.fennoro.datingapp.data.UserProfile;

import kotlin.Unit;

/** A profile card action (kind 12, like) that hands the shown profile to its callback. */
public final class ProfileCallbackAction implements Thunk {
    public final ArgumentCallback callback;
    public final UserProfile profile;
    public final int kind;

    public ProfileCallbackAction(ArgumentCallback callback, UserProfile profile, int kind) {
        this.callback = callback;
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.invoke(profile);
        return Unit.INSTANCE;
    }
}
