/*
 * Forwards the coin package card's surface call to SurfaceComposables.Surface with every argument
 * unchanged and in the same order.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

/** material3's Surface (see SurfaceComposables) under the name the coin package card calls. */
public final class SurfaceBox {
    private SurfaceBox() {
    }

    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        // changed and defaults are Compose's change and default-argument bit masks, passed through
        // as given. This call uses the capitalized Surface, while Surfaces calls the lowercase
        // surface.
        SurfaceComposables.Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content,
                composer, changed, defaults);
    }
}
