/*
 * Hands out UiDefaults.mutedIcon() as the seat's microphone-off mark and keeps no state of its
 * own.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The seat's microphone-off mark. */
public final class MicIcons {
    private MicIcons() {
    }

    public static ImageVector micOff() {
        return UiDefaults.mutedIcon();
    }
}
