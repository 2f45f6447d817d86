package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MenuKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The menu icon under the name the app's compiled composables call. */
public final class MeasureMath {
    private MeasureMath() {
    }

    /** The menu (three lines) icon. */
    public static ImageVector menuIcon() {
        return MenuKt.getMenu(Icons.Filled.INSTANCE);
    }
}
