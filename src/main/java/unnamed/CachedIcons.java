package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons the app's composables build in code on first use and keep for later passes. */
public final class CachedIcons {
    public static ImageVector keyboardArrowDown;

    private CachedIcons() {
    }
}
