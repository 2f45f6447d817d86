package unnamed;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The material AlertDialog as the profile screen calls it: no icon slot and the default tonal
 * elevation; {@code defaults} is the library's defaults mask (modifier, icon, shape ... properties).
 */
public final class AlertDialogHost {
    private AlertDialogHost() {
    }

    public static void render(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier,
            Function2 dismissButton, Function2 title, Function2 text, Shape shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, DialogProperties properties,
            Composer composer, int changed, int defaults) {
        MangledCalls.call(AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0", onDismissRequest, confirmButton,
                modifier, dismissButton, null, title, text, shape, containerColor, iconContentColor, titleContentColor,
                textContentColor, 0f, properties, composer, 0, 0, defaults | (1 << 4) | (1 << 12));
    }
}
