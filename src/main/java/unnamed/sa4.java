package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** The node updater (Updater.set) under the short name the app's compiled composables call. */
public final class sa4 {
    private sa4() {
    }

    public static void m(Composer composer, Function2 setter, Object value) {
        ComposerUpdater.set(composer, setter, value);
    }
}
