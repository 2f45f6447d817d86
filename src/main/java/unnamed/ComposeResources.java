package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Resource and restart helpers of the profile composables: a formatted string resource, the
 * changed flags a composable hands on when it restarts, and the cached premium-badge icon.
 */
public final class ComposeResources {
    /** The level badge's icon (Filled.WorkspacePremium), built on first use and kept. */
    public static ImageVector STAR_BADGE;

    private ComposeResources() {
    }

    /** stringResource(id, *formatArgs). */
    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return ComposeUtils2.formattedStringResource(id, formatArgs, composer);
    }

    /** updateChangedFlags(flags). */
    public static int createKey(int flags) {
        return ComposeUtils2.updateChangedFlags(flags);
    }
}
