package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The convert icon, built on first use by the app's code and kept here. */
public final class ConvertIconCache {
    public static ImageVector a;

    private ConvertIconCache() {
    }
}
