package unnamed;

import androidx.compose.runtime.MutableState;

import com.fennoro.datingapp.data.UserProfile;

import kotlin.Unit;

/** The profile card's report (kind 4): closes the card (its shown state) and hands the profile on. */
public final class ProfileStateCallbackAction implements Thunk {
    public final ArgumentCallback callback;
    public final UserProfile profile;
    public final MutableState shown;
    public final int kind;

    public ProfileStateCallbackAction(ArgumentCallback callback, UserProfile profile, MutableState shown, int kind) {
        this.callback = callback;
        this.profile = profile;
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        shown.setValue(Boolean.FALSE);
        callback.invoke(profile);
        return Unit.INSTANCE;
    }
}
