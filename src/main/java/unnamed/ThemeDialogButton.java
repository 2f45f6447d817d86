/*
 * Draws a dialog's text button for a Compose content slot. The label is chosen from the kind, and
 * a click runs the stored action.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.fennoro.datingapp.data.LiveStreamChatMessage;
import java.util.List;

/** A theme dialog button: kind 0 the confirm (Close, runs onClose), kind 1 the dismiss (Cancel). */
public final class ThemeDialogButton implements Function2 {
    private final Function0 action;
    private final int kind;

    public ThemeDialogButton(Function0 action, int kind, byte marker) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // The button is not redrawn when the low two bits of the changed flags are 2 and the
        // composer allows skipping.
        if (((Integer) second & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Any kind other than 0 gets the Cancel label, not only kind 1.
        int label = kind == 0 ? com.fennoro.datingapp.R.string.action_close : com.fennoro.datingapp.R.string.action_cancel;
        // Both labels get the same action. The label text comes from the composer's resources, so
        // it follows the current locale.
        ScreenKit.textButton(composer, StringResources.getString(composer, label), action);
        return Unit.INSTANCE;
    }
}
