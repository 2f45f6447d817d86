package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.VolumeUpKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The speaker-on icon, under the name the live controls call (ListEditor holds the speaker-off one). */
public final class StateFactory {
    private StateFactory() {
    }

    public static ImageVector speakerIcon() {
        return VolumeUpKt.getVolumeUp(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
