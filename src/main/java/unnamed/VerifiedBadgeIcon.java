package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The verified badge next to a name: the Verified icon, {@code size} dp, blue for a blue tick, else green. */
public final class VerifiedBadgeIcon {
    private VerifiedBadgeIcon() {
    }

    public static void render(boolean blueTick, float size, Modifier modifier, Composer composer, int changed, int defaults) {
        Modifier base = modifier != null && (defaults & 4) == 0 ? modifier : Modifier.Companion;
        long tint = blueTick ? ColorFactory.fromArgb(0xFF1D9BF0L) : Palette.SUCCESS;
        IconButtonCompose.icon(ProfileIcons.verifiedIcon(), "Verified", androidx.compose.foundation.layout.d.o(base, size),
                tint, composer, 0, 0);
    }
}
