/*
 * Draws the coin package card's "Popular" corner label as a composable lambda; the instance
 * carries the theme colors used for the text and a kind, and only kind 0 draws anything.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The coin package card's corner badge, kind 0: "Popular", in the card's text color on its badge. */
public final class ColorsContentLambda implements Function2 {
    public final ThemeColors colors;
    public final int kind;

    public ColorsContentLambda(ThemeColors colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Any other kind throws, so callers must build this with kind 0.
        if (kind != 0) {
            throw new UnsupportedOperationException("ColorsContentLambda kind " + kind);
        }
        Composer composer = (Composer) composerArg;
        // Changed bits of 2 mean the inputs are unchanged, and with a skipping composer the
        // previous label is kept.
        if (((Integer) changedArg & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MessageText.text("Popular", androidx.compose.foundation.layout.a.n(androidx.compose.ui.Modifier.Companion, 8.0F,
                2.0F), colors.onPrimary, TextUnitSpec.sp(10), null, FontWeights.BOLD, 0L, null, 0L, 0, false, 1, 0, null,
                composer, 0, 0, 0x1D7D0);
        return Unit.INSTANCE;
    }
}
