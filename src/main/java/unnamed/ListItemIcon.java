package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** An icon of the app's lists (a plain placeholder shape) under the short name its code calls. */
public final class ListItemIcon {
    private ListItemIcon() {
    }

    public static ImageVector w() {
        return PlaceholderIcons.circle("list-item");
    }
}
