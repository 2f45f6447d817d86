package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The material3 color scheme local (LocalColorScheme) under the names the app's compiled
 * composables use, and the scheme's color for a color token.
 */
public final class ColorKeys {
    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();
    public static final ProvidableCompositionLocal<ColorScheme> localColors = a;
    public static final ProvidableCompositionLocal<ColorScheme> SCHEME = a;
    public static final ProvidableCompositionLocal<ColorScheme> localColorScheme = a;
    public static final ProvidableCompositionLocal<ColorScheme> LOCAL_COLOR_SCHEME = a;
    public static final ProvidableCompositionLocal<ColorScheme> colorSchemeKey = a;
    public static final ProvidableCompositionLocal<ColorScheme> colorScheme = a;
    public static final ProvidableCompositionLocal<ColorScheme> Surface = a;
    public static final ProvidableCompositionLocal<ColorScheme> LocalColorScheme = a;
    public static final ProvidableCompositionLocal<ColorScheme> LOCAL_THEME_COLORS = a;
    public static final ProvidableCompositionLocal<ColorScheme> LOCAL_COLORS = a;
    public static final ProvidableCompositionLocal<ColorScheme> KEY = a;
    public static final ProvidableCompositionLocal<ColorScheme> INSTANCE = a;

    private ColorKeys() {
    }

    /** The color of the scheme (a ColorScheme or the app's reading of one) for a color token by number. */
    public static long colorFor(Object scheme, int token) {
        ColorScheme colors = scheme instanceof ColorScheme ? (ColorScheme) scheme
                : scheme instanceof ThemeValues ? ((ThemeValues) scheme).scheme : null;
        if (colors == null) {
            throw new IllegalArgumentException("not a color scheme: " + scheme);
        }
        return ColorSchemeKt.fromToken(colors, ColorSchemeKeyTokens.values()[token]);
    }
}
