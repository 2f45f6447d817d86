package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of an icon button: kind 1 the close icon in the theme's content color; kind 0 the
 * label of a popular diamond package's badge (CoinChatContentLambda's package card), on the
 * badge's colors.
 */
public final class IconContent implements Function2<Composer, Integer, Unit> {
    public final ThemeColors colors;
    public final int kind;

    public IconContent(ThemeColors colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            MessageText.text("Popular", androidx.compose.foundation.layout.a.n(Modifier.Companion, 8f, 3f),
                    colors.onPrimary, TextUnitSpec.sp(10), null, FontWeight.bold, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 131024);
            return Unit.INSTANCE;
        }
        IconButtonCompose.icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Close", null, colors.content, composer, 0, 4);
        return Unit.INSTANCE;
    }
}
