/*
 * Draws a button label as a RowScope content lambda; the composer and changed flags arrive as the
 * second and third arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A button's label (a RowScope content): kind 4 is the advanced filter panel's apply button. */
public final class LabelLambda implements Function3 {
    public final int kind;

    public LabelLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object first, Object second) {
        Composer composer = (Composer) first;
        // Flags 16 mask to 16, so a skipping composer jumps to the group end; flags 17 mask to 17
        // and always draw.
        if (((Integer) second & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ScreenKit.text(composer, "Apply Filters", ScreenKit.LABEL, 0L,
                androidx.compose.ui.text.font.FontWeight.Companion.getBold());
        return Unit.INSTANCE;
    }
}
