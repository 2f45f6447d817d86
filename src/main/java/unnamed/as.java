/*
 * A composer-called Function2 whose behavior is fixed when it is built. The constructor taking the
 * marker byte sets content, so invoke draws the dialog card. The other constructor leaves content
 * false, so invoke calls ClickableOverlay again with the stored arguments.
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

/**
 * ComposeUiHelpers.ClickableOverlay's pieces: with the marker byte, the overlay dialog's inside
 * (a card whose main button hands {@link #side} to onClick and whose close button runs onClose);
 * without it, the restart of ClickableOverlay with its arguments.
 */
public final class as implements Function2 {
    private final int side;
    private final Function1 onClick;
    private final Function0 onDismiss;
    private final Function0 onClose;
    private final int changed;
    private final boolean content;

    /**
     * The marker byte is never read; what matters is only which constructor runs, and this one
     * sets content to true.
     */
    public as(int side, Function1 onClick, Function0 onDismiss, Function0 onClose, int changed, byte marker) {
        this.side = side;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onClose = onClose;
        this.changed = changed;
        this.content = true;
    }

    public as(int side, Function1 onClick, Function0 onDismiss, Function0 onClose, int changed) {
        this.side = side;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onClose = onClose;
        this.changed = changed;
        this.content = false;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        if (!content) {
            // The stored changed flags get bit 0 ORed in and pass through updateChangedFlags; the
            // flags given to invoke are not used on this path.
            ComposeUiHelpers.ClickableOverlay(side, onClick, onDismiss, onClose, composer,
                    ComposeUtils2.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        // The low two bits of the flags equal to 2 mean no input changed, so a skipping composer
        // keeps the card as it was last composed.
        if (((Integer) second & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ScreenKit.card(composer, Modifier.Companion, null, c -> {
            ScreenKit.button(c, "Open", () -> {
                // Pressing Open hands the stored side to onClick.
                onClick.invoke(side);
                return Unit.INSTANCE;
            }, Modifier.Companion, true);
            ScreenKit.textButton(c, StringResources.getString(c, com.fennoro.datingapp.R.string.action_close), onClose);
        });
        return Unit.INSTANCE;
    }
}
