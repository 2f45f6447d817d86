/*
 * Draws, as Compose content, the filled close icon tinted with the theme's content color.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The content of an icon button: kind 1 the close icon in the theme's content color. */
public final class IconContent implements Function2<Composer, Integer, Unit> {
    public final ThemeColors colors;
    public final int kind;

    public IconContent(ThemeColors colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Compose sets the low two bits of changed to 2 when nothing forces this content to run
        // again. If the composer is also skipping, the group's earlier output is kept and nothing
        // is drawn anew.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // defaults 4 sets bit 2, the third parameter, so the modifier takes its default and the
        // null passed for it is ignored.
        IconButtonCompose.icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Close", null, colors.content, composer, 0, 4);
        return Unit.INSTANCE;
    }
}
