/*
 * All three methods forward their arguments untouched to IconButtonCompose.icon. So vectorIcon and
 * painterIcon run the same code, and the kind of image is carried only by the object passed as
 * icon.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The material Icon composable under the names the app's compiled composables call (see IconButtonCompose). */
public final class IconComposables {
    private IconComposables() {
    }

    public static void vectorIcon(Object icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        // changed and defaults go on exactly as given; this extra hop adds no bits of its own.
        IconButtonCompose.icon(icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void painterIcon(Object icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconButtonCompose.icon(icon, description, modifier, tint, composer, changed, defaults);
    }

    public static void Icon(Object icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconButtonCompose.icon(icon, description, modifier, tint, composer, changed, defaults);
    }
}
