package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A dialog's closing text button that runs {@link #action}: kind 12 is the count dialog's Cancel,
 * kind 13 the language menu's Close.
 */
public final class ThunkLambda implements Function2 {
    public final Thunk action;
    public final int kind;

    public ThunkLambda(Thunk action, int kind, byte marker) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        if (((Integer) second & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        int label = kind == 13 ? com.fennoro.datingapp.R.string.action_close : com.fennoro.datingapp.R.string.action_cancel;
        ProfileDialogButtons.textButton(composer, StringResources.getString(composer, label), true, action);
        return Unit.INSTANCE;
    }
}
