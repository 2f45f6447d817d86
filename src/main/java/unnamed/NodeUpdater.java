package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * The node updater of the Kotlin bodies (see ComposerUpdater).
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Composer composer, Function2 block, Object value) {
        ComposerUpdater.set(composer, block, value);
    }

    /** The background music's stop button icon (material Stop). */
    public static androidx.compose.ui.graphics.vector.ImageVector stopIcon() {
        return androidx.compose.material.icons.filled.StopKt.getStop(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
