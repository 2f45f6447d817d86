/*
 * Shows a lucky gift's result in a Compose dialog whose body is a card holding a full-width,
 * centred column: an icon line, the amount line and a text button. GiftResultDialog draws the
 * dialog each time it is composed; hiding it is left to the caller through onDismiss.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The gift sheet's lucky gift result: a dialog with the diamonds won and an OK button
 * (ActionButtonContent kind 26) that runs onDismiss, as does dismissing the dialog.
 */
public final class GiftResultDialogKt {
    private GiftResultDialogKt() {
    }

    public static void GiftResultDialog(int diamondsWon, Thunk onDismiss, Composer composer, int changed) {
        composer.startReplaceGroup(-1485329064);
        Function2 content = (Function2) (c, ignored) -> {
            ScreenKit.card((Composer) c, Modifier.Companion, null, inner -> {
                ScreenKit.column(inner, androidx.compose.foundation.layout.d.f(Modifier.Companion, 1.0f), 8f,
                        Alignment.Companion.getCenterHorizontally(), col -> {
                            ScreenKit.text(col, "\ud83c\udf40", ScreenKit.HEADLINE);
                            // For diamondsWon 25 the line reads "+25", then a space and the
                            // symbol, in the headline style in bold with its own colour.
                            ScreenKit.text(col, "+" + diamondsWon + " \ud83d\udc8e", ScreenKit.HEADLINE,
                                    ColorValues.h(4294956800L), FontWeight.Companion.getBold());
                            // The button gets the same onDismiss as the dialog, so OK and a
                            // dismissal both end in the one callback.
                            ButtonKt.TextButton(onDismiss, Modifier.Companion, true, null, null, null, null, null,
                                    null, (Function3) new ComposableLambdaImpl(-1485329063, false,
                                            new ActionButtonContent(26)), col, 0, 0b111111110);
                        });
            });
            return Unit.INSTANCE;
        };
        // Dialog takes onDismiss as its dismiss request and content as the card above; the replace
        // group around it gives this call its own group.
        AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(true, true, true), content, composer, 0, 0);
        composer.endReplaceGroup();
    }
}
