/*
 * Draws an alert dialog by handing every argument unchanged to AlertDialogHost.render.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function2;

/** material3's AlertDialog without an icon (see AlertDialogHost). */
public final class Dialogs {
    private Dialogs() {
    }

    public static void alertDialog(Thunk onDismissRequest, Function2 confirmButton, Modifier modifier,
            Function2 dismissButton, Function2 title, Function2 text, Shape shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, DialogProperties properties,
            Composer composer, int changed, int defaults) {
        // The argument order must match render's parameter list. The changed and defaults flag
        // words are passed through untouched, so their bits still refer to the same positions
        // there.
        AlertDialogHost.render(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
                containerColor, iconContentColor, titleContentColor, textContentColor, properties, composer, changed,
                defaults);
    }
}
