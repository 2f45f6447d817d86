package unnamed;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** The app's theme around its content: material3 with the app's dark or light color scheme. */
public final class ThemeWrapper {
    private ThemeWrapper() {
    }

    public static void apply(boolean dark, Function2 content, Composer composer, int changed) {
        MaterialThemeKt.MaterialTheme(dark ? AppColorSchemes.dark : AppColorSchemes.light, null, null, content, composer,
                0, 0b110);
    }
}
