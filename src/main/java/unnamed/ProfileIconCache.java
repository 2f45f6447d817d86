package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons the profile screen builds from path data on first use and keeps (Filled.Circle, Filled.History). */
public final class ProfileIconCache {
    public static ImageVector circleIcon;
    public static ImageVector historyIcon;

    private ProfileIconCache() {
    }
}
