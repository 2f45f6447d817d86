package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.fennoro.datingapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A dialog's closing text button: kind 0 is the now-playing dialog's "Cancel", kind 1 the seat
 * dialog's "Close". Either turns the dialog's visibility flag false.
 */
public final class ShowDismiss implements Function2 {
    public final MutableState visible;
    public final int kind;

    public ShowDismiss(MutableState visible, int kind) {
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String label = StringResources.stringResource(composer, kind == 0 ? R.string.action_cancel : R.string.action_close);
        ScreenKit.textButton(composer, label, new ShowStateLambda(visible, kind));
        return Unit.INSTANCE;
    }
}
