/*
 * Both methods pass their arguments to the same Icon target by name. They differ only in the
 * declared type of icon, which the Java compiler checks at each call site.
 */
package unnamed;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The material Icon composable under the short names the app's compiled composables call. */
public final class IconKit {
    private IconKit() {
    }

    public static void a(ImageVector icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        MangledCalls.call(IconKt.class, "Icon-ww6aTOc", icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void b(Painter icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        // The Painter goes through the same string name as the vector in a; telling the two
        // library overloads apart is left to MangledCalls.call.
        MangledCalls.call(IconKt.class, "Icon-ww6aTOc", icon, description, modifier, tint, composer, changed, defaults);
    }
}
