package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.Unit;

/**
 * Tints the window's system bars for the audio party stage after each composition: the status bar
 * takes the stage's overlay colour and the navigation bar its background; the bars' icons are
 * light or dark to contrast with the stage's content colours.
 */
public final class ColorSchemeEffects {
    private ColorSchemeEffects() {
    }

    public static void applyColors(long mutedContent, long overlay, long background, long content, Composer composer,
            int changed) {
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        EffectsKt.SideEffect(() -> {
            Activity activity = activityOf(view.getContext());
            if (activity == null) {
                return Unit.INSTANCE;
            }
            Window window = activity.getWindow();
            window.setStatusBarColor(ColorConversions.toArgb(overlay));
            window.setNavigationBarColor(ColorConversions.toArgb(background));
            WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, view);
            // Light content (e.g. white text) needs light bar icons, so the bars are not "light".
            boolean lightContent = luminance(content) > 0.5f && luminance(mutedContent) > 0.5f;
            controller.setAppearanceLightStatusBars(!lightContent);
            controller.setAppearanceLightNavigationBars(!lightContent);
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /** The colour's relative luminance (0 black ... 1 white). */
    private static float luminance(long color) {
        int argb = ColorConversions.toArgb(color);
        return (0.2126f * ((argb >> 16) & 0xFF) + 0.7152f * ((argb >> 8) & 0xFF) + 0.0722f * (argb & 0xFF)) / 255f;
    }

    /** The activity a context stands for (through its wrappers), or null. */
    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
