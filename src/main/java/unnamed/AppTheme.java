package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The current material3 theme (MaterialTheme.colorScheme and MaterialTheme.typography) as the
 * compiled composables read it: the composition's color scheme and typography, with their values
 * under the names of ThemeValues.
 */
public final class AppTheme {
    private AppTheme() {
    }

    /** MaterialTheme.colorScheme: the color scheme the composition provides. */
    public static ThemeColors colors(Composer composer) {
        return ThemeColors.of(composer.consume(ColorKeys.localColors));
    }

    /** MaterialTheme.typography: the typography the composition provides. */
    public static TypographyScope typography(Composer composer) {
        return TypographyScope.of(composer.consume(TypographyKeys.localTypography));
    }
}
