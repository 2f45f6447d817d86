package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MicKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** A color from its ARGB value and the microphone icon, under the names the live controls call. */
public final class GraphicsUtils {
    private GraphicsUtils() {
    }

    public static long color(long argb) {
        return wp.h(argb);
    }

    public static ImageVector micIcon() {
        return MicKt.getMic(Icons.Filled.INSTANCE);
    }
}
