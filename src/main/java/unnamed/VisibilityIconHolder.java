package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The Filled.Visibility icon, built by the profile composables on first use and kept here. */
public final class VisibilityIconHolder {
    public static ImageVector icon;

    private VisibilityIconHolder() {
    }
}
