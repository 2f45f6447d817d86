package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Navigation icons under the names the app's compiled composables call. */
public final class NavigationIcons {
    private NavigationIcons() {
    }

    /** The back arrow. */
    public static ImageVector icon() {
        return AutoMirroredIcons.arrowBack();
    }

    public static ImageVector backIcon() {
        return AutoMirroredIcons.arrowBack();
    }

    /**
     * rememberLauncherForActivityResult as the app's root calls it: the launcher it returns stays
     * the same object across recompositions and launches through the latest registration.
     */
    public static LauncherCallback rememberLauncher(ActivityResultContract contract, Function1 onResult, Composer composer,
            int changed) {
        ManagedActivityResultLauncher registered = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract,
                onResult, composer, 0);
        Object holder = composer.rememberedValue();
        if (holder == Composer.Companion.getEmpty()) {
            holder = new LauncherHolder();
            composer.updateRememberedValue(holder);
        }
        ((LauncherHolder) holder).a = input -> registered.launch(input);
        Object launcher = composer.rememberedValue();
        if (launcher == Composer.Companion.getEmpty()) {
            launcher = new LauncherCallback((LauncherHolder) holder, null);
            composer.updateRememberedValue(launcher);
        }
        return (LauncherCallback) launcher;
    }
}
