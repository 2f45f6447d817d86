package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3's IconButton (onClick, modifier, enabled, colors, interaction source, content) and the
 * remembered composable lambda, under the names the live room's pieces call. {@code defaults} marks
 * the arguments left at their default (bit 2 enabled, bit 3 colors, bit 4 interaction source); the
 * button keeps its default shape.
 */
public final class ButtonKit {
    private ButtonKit() {
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors,
            Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, (IconButtonColors) colors, (MutableInteractionSource) null,
                (Shape) null, content, composer, changed & 0x3ff, defaults | (colors == null ? 8 : 0) | 16 | 32);
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
