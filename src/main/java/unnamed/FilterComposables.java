/*
 * Keeps the advanced filter panel's fixed city placeholder as one static composable slot.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Fixed pieces of the advanced filter panel: the city field's placeholder. */
public final class FilterComposables {
    public static final Function2 citySlot = (Function2<Composer, Integer, Unit>) (composer, changed) -> {
        // When the low two bits of changed equal 2 and the composer is skipping, the earlier
        // output is kept; otherwise the text is drawn at half alpha.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScreenKit.text(composer, "Any city", ScreenKit.BODY, Color2.withAlpha(ColorPalette.textColor, 0.5F), null);
        }
        return Unit.INSTANCE;
    };

    private FilterComposables() {
    }
}
