package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The color scheme locals of material3 under the short names the app's composables use. */
public final class ColorSchemeLocals {
    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();
    public static final ProvidableCompositionLocal<Boolean> b = ColorSchemeKt.getLocalTonalElevationEnabled();

    private ColorSchemeLocals() {
    }

    /** The content color that goes with a background color of the current scheme. */
    public static long b(long color, Composer composer) {
        return (Long) MangledCalls.call(ColorSchemeKt.class, "contentColorFor-ek8zF_U", color, composer, 0);
    }
}
