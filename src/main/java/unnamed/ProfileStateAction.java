package unnamed;

import androidx.compose.runtime.MutableState;

import com.fennoro.datingapp.data.UserProfile;

import kotlin.Unit;

/**
 * The profile card's block and message actions. Block hands the profile to onBlock and closes the
 * card and its two sheets; message closes the card, hands the chat partner (the target user, else
 * the profile) to onVisit and opens the chat.
 */
public final class ProfileStateAction implements Thunk {
    private final UserProfile profile;
    private final UserProfile target;
    private final ArgumentCallback callback;
    private final Thunk onMessage;
    private final MutableState shown;
    private final MutableState sheet;
    private final MutableState extra;

    public ProfileStateAction(UserProfile profile, ArgumentCallback onBlock, MutableState shown, MutableState sheet,
            MutableState extra) {
        this.profile = profile;
        this.target = null;
        this.callback = onBlock;
        this.onMessage = null;
        this.shown = shown;
        this.sheet = sheet;
        this.extra = extra;
    }

    public ProfileStateAction(UserProfile profile, UserProfile target, Thunk onMessage, ArgumentCallback onVisit,
            MutableState shown) {
        this.profile = profile;
        this.target = target;
        this.callback = onVisit;
        this.onMessage = onMessage;
        this.shown = shown;
        this.sheet = null;
        this.extra = null;
    }

    @Override
    public Object invoke() {
        shown.setValue(Boolean.FALSE);
        if (onMessage == null) {
            callback.invoke(profile);
            sheet.setValue(Boolean.FALSE);
            extra.setValue(Boolean.FALSE);
        } else {
            callback.invoke(target != null ? target : profile);
            onMessage.invoke();
        }
        return Unit.INSTANCE;
    }
}
