package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The male-gender icon, built by the profile composables on first use and kept here. */
public final class MaleIconHolder {
    public static ImageVector icon;

    private MaleIconHolder() {
    }
}
