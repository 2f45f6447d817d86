package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3's Icon for a vector under the audio party stage's name (see IconKit). */
public final class IconManager {
    private IconManager() {
    }

    public static void icon(ImageVector icon, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconKit.a(icon, description, modifier, tint, composer, changed, defaults);
    }
}
