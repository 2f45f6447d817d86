/*
 * Builds a confirm TextButton and a dismiss text button, picks the library defaults mask, and
 * hands both buttons, the caller's title and text slots and the properties to
 * AlertDialogHost.render. The confirm label is red when the variant is Destructive, and the
 * dismiss label falls back to the cancel string.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;

import com.fennoro.datingapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A confirm dialog: title, message, a confirm button (red for a destructive action) and a cancel button. */
public final class ConfirmDialogs {
    private ConfirmDialogs() {
    }

    /**
     * {@code dismissLabel} 0 takes "Cancel"; {@code confirmLabel} is the confirm button's string.
     */
    public static void ConfirmDialog(Function0 onDismiss, Function0 onConfirm, Modifier modifier, Function2 title,
            Function2 text, ButtonVariant variant, int dismissLabel, int confirmLabel, DialogProperties properties,
            Composer composer, int changed, int defaults) {
        long confirmColor = variant == ButtonVariant.Destructive ? Color2.RED : 0L;
        Function2<Composer, Integer, Unit> confirmButton = (c, flags) -> {
            // Mask 0b111111110 sets bits 1 through 8, so the parameters between onClick and
            // content take library defaults, while onClick and content are used as passed.
            androidx.compose.material3.ButtonKt.TextButton(onConfirm, Modifier.Companion, true, null, null, null, null,
                    null, null, (Function3<Object, Composer, Integer, Unit>) (scope, lc, lf) -> {
                        ScreenKit.text(lc, ComposeUtils2.stringResource(lc, confirmLabel), ScreenKit.LABEL, confirmColor,
                                FontWeightCompanion.f);
                        return Unit.INSTANCE;
                    }, c, 0, 0b111111110);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> dismissButton = (c, flags) -> {
            // A dismissLabel of 0 means no resource was given, so the cancel string is used; any
            // other id is shown as is.
            ScreenKit.textButton(c, ComposeUtils2.stringResource(c, dismissLabel == 0 ? R.string.action_cancel : dismissLabel),
                    onDismiss);
            return Unit.INSTANCE;
        };
        // With a null modifier and null properties the mask is 4 + 128 + 3840 + 8192 = 12164; with
        // both given it is 128 + 3840 = 3968, so only the missing ones fall back to defaults.
        int libraryDefaults = (modifier == null ? 1 << 2 : 0) | (1 << 7) | (0xF << 8) | (properties == null ? 1 << 13 : 0);
        AlertDialogHost.render(onDismiss, confirmButton, modifier, dismissButton, title, text, null, 0L, 0L, 0L, 0L,
                properties, composer, 0, libraryDefaults);
    }
}
