package unnamed;

import com.fennoro.datingapp.MainActivity;

import kotlin.Unit;

/**
 * Opens a chat with a user shown on a live screen: kind 0 from the live session's game screen,
 * kind 1 from the call and live room screen. The first argument is the user's id, the second the
 * name the chat shows (null for none). The view model refuses guests, blank ids and the user's own
 * id.
 */
public final class ActivityCallbackLambda implements GiftCallback {
    public final int kind;
    public final MainActivity activity;

    public ActivityCallbackLambda(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object userId, Object displayName) {
        int index = MainActivity.defaultIndex;
        switch (this.kind) {
            case 0:
            case 1:
                this.activity.getViewModel().beginChatFromProfile((String) userId,
                        displayName != null ? (String) displayName : "");
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("ActivityCallbackLambda kind " + this.kind);
        }
    }
}
