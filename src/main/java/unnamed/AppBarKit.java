package unnamed;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The material TopAppBar under the short name the app's compiled composables call. */
public final class AppBarKit {
    private AppBarKit() {
    }

    /**
     * TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors);
     * {@code defaults} marks the arguments left at their default.
     */
    public static void b(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions,
            float expandedHeight, Object windowInsets, TopAppBarColors colors, Composer composer, int changed,
            int defaults) {
        MangledCalls.call(AppBarKt.class, "TopAppBar-GHTll3U", title, modifier, navigationIcon, actions, expandedHeight,
                windowInsets, colors, null, composer, changed, defaults | (1 << 7));
    }
}
