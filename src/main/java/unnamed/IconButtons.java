/*
 * Passes every argument straight to material3's IconButton, casting the three style arguments from
 * Object to the library's types. content is drawn inside the button and onClick runs on a tap.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3's IconButton under the name the compiled composables call. */
public final class IconButtons {
    private IconButtons() {
    }

    public static void IconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Object shape, Function2 content, Composer composer, int changed, int defaults) {
        // A value of the wrong type fails here with ClassCastException before the library sees it,
        // while null passes the casts unchanged.
        IconButtonKt.IconButton(onClick, modifier, enabled, (IconButtonColors) colors,
                (MutableInteractionSource) interactionSource, (Shape) shape, content, composer, changed, defaults);
    }
}
