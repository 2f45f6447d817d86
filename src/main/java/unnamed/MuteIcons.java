package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MicOffKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The muted microphone icon, under the name the live controls call. */
public final class MuteIcons {
    private MuteIcons() {
    }

    public static ImageVector micOffIcon() {
        return MicOffKt.getMicOff(Icons.Filled.INSTANCE);
    }
}
