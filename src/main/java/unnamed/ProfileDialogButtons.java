/*
 * Wraps a label in a material3 TextButton. Each call composes one button from the composer, the
 * label, the enabled flag and the click action the caller passes.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The profile dialogs' text buttons (material3 TextButton with a label), enabled or not. */
final class ProfileDialogButtons {
    private ProfileDialogButtons() {
    }

    static void textButton(Composer composer, String label, boolean enabled, Function0 onClick) {
        // The content slot ignores its row scope and changed flags, and redraws the label with
        // MessageText's default styling.
        Function3<RowScope, Composer, Integer, Unit> content = (scope, c, changed) -> {
            MessageText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0x1FFFE);
            return Unit.INSTANCE;
        };
        ButtonKt.TextButton(onClick, Modifier.Companion, enabled, null, null, null, null, null, null, content, composer,
                0, 0b111111000);
    }
}
