package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The node updater under the name the audio party stage calls (see ComposerUpdater). */
public final class Updaters {
    private Updaters() {
    }

    public static void set(Composer composer, Function2 block, Object value) {
        ComposerUpdater.set(composer, block, value);
    }
}
