package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The verified badge next to a name (see VerifiedBadgeIcon). */
public final class VerifiedBadge {
    private VerifiedBadge() {
    }

    public static void badge(boolean blueTick, float size, Modifier modifier, Composer composer, int changed, int defaults) {
        VerifiedBadgeIcon.render(blueTick, size, modifier, composer, changed, defaults);
    }
}
