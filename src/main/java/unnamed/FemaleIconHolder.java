package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The female-gender icon, built by the profile composables on first use and kept here. */
public final class FemaleIconHolder {
    public static ImageVector icon;

    private FemaleIconHolder() {
    }
}
