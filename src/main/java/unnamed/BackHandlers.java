package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** The back handler under another name the app's compiled composables call. */
public final class BackHandlers {
    private BackHandlers() {
    }

    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        NavigationComposables.backHandler(enabled, onBack, composer, changed, defaults);
    }
}
