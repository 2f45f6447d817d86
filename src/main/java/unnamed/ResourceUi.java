/*
 * Forwards the painter lookup and the text button to AnimationSpecKt unchanged, so callers keep
 * the same parameter lists.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function3;

/** A drawable's painter and material3's TextButton under the audio party stage's names (see AnimationSpecKt). */
public final class ResourceUi {
    private ResourceUi() {
    }

    public static Painter painterResource(Composer composer, int id) {
        return AnimationSpecKt.painterResource(composer, id);
    }

    /**
     * changed and defaults are Compose's recomposition and default-argument masks. They pass
     * through as received, so their bit layout must match AnimationSpecKt.textButton.
     */
    public static void textButton(Thunk onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            BorderStroke border, Function3 content, Composer composer, int changed, int defaults) {
        AnimationSpecKt.textButton(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }
}
