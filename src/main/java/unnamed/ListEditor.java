package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.VolumeOffKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** A row's horizontal scrolling (rememberScrollState, Modifier.horizontalScroll) and the speaker-off icon. */
public final class ListEditor {
    private ListEditor() {
    }

    public static ScrollState rememberScrollBuffer(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier scrollable(Modifier modifier, ScrollState state) {
        return ScrollKt.horizontalScroll(modifier, state, true, null, false);
    }

    public static java.util.Set setOf(Object[] elements) {
        return new java.util.LinkedHashSet(java.util.Arrays.asList(elements));
    }

    public static ImageVector speakerOffIcon() {
        return VolumeOffKt.getVolumeOff(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
