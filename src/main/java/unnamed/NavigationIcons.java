package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Navigation icons under the names the app's compiled composables call. */
public final class NavigationIcons {
    private NavigationIcons() {
    }

    /** The back arrow. */
    public static ImageVector icon() {
        return AutoMirroredIcons.arrowBack();
    }

    public static ImageVector backIcon() {
        return AutoMirroredIcons.arrowBack();
    }
}
