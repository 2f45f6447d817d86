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
}
