package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The circular progress indicator under the short name the app's compiled composables call. */
public final class ProgressIndicatorKit {
    private ProgressIndicatorKit() {
    }

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Composer composer, int changed, int defaults) {
        ProgressIndicators.circularProgress(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed,
                defaults);
    }
}
