/*
 * Captures the five arguments of one GiftHeader call plus its flag word, and replays that call
 * with the composer handed to invoke when Compose restarts the scope.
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

/** Recomposes ComposeUiHelpers.GiftHeader (the theme dialog) with its arguments. */
public final class GiftHeaderRestarter implements Function2 {
    private final int titleRes;
    private final int textRes;
    private final String currentTheme;
    private final Function0 onDismiss;
    private final Function0 onClose;
    /**
     * Flag word from the call that created this restarter.
     */
    private final int changed;

    public GiftHeaderRestarter(int titleRes, int textRes, String currentTheme, Function0 onDismiss, Function0 onClose, int changed) {
        this.titleRes = titleRes;
        this.textRes = textRes;
        this.currentTheme = currentTheme;
        this.onDismiss = onDismiss;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument of invoke is ignored; the stored flag word is sent with its lowest
        // bit set.
        ComposeUiHelpers.GiftHeader(titleRes, textRes, currentTheme, onDismiss, onClose, (Composer) composer,
                ComposeUtils2.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
