package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The settings icon under the short name the app's compiled composables call. */
public final class c74 {
    private c74() {
    }

    public static ImageVector l() {
        return SettingsKt.getSettings(Icons.Filled.INSTANCE);
    }
}
