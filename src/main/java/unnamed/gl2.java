package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.FilterChipDefaults;
import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemDefaults;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * The material theme's color scheme and typography, and filter chip defaults, under the short
 * names the app's compiled composables call.
 */
public final class gl2 {
    private gl2() {
    }

    /** The colors of MaterialTheme.colorScheme. */
    public static ColorSchemeColors x(Composer composer) {
        return ColorSchemeColors.of(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
    }

    /** The styles of MaterialTheme.typography. */
    public static TypographyStyles H(Composer composer) {
        return TypographyStyles.of(MaterialTheme.INSTANCE.getTypography(composer, 6));
    }

    /**
     * Filter chip colors: container and label colors, unselected and selected; {@code defaults}
     * marks the chip colors left at their default (bit i for the i-th color of filterChipColors).
     */
    public static SelectableChipColors v(long container, long label, long selectedContainer, long selectedLabel,
            Composer composer, int defaults) {
        return (SelectableChipColors) MangledCalls.call(FilterChipDefaults.class, "filterChipColors-XqyqHi0",
                FilterChipDefaults.INSTANCE, container, label, 0L, 0L, 0L, 0L, 0L, selectedContainer, 0L, selectedLabel,
                0L, 0L, composer, 0, 0, defaults);
    }

    /** The border of an enabled filter chip, unselected and selected. */
    public static BorderStroke u(boolean selected, long borderColor, long selectedBorderColor, Composer composer,
            int defaults) {
        return (BorderStroke) MangledCalls.call(FilterChipDefaults.class, "filterChipBorder-_7El2pE",
                FilterChipDefaults.INSTANCE, true, selected, borderColor, selectedBorderColor, 0L, 0L, 0f, 0f, composer, 0,
                defaults);
    }

    /** A list item (headline, supporting, leading and trailing content) in the given colors. */
    public static void d(Function2 headline, Modifier modifier, Function2 supporting, Function2 leading, Function2 trailing,
            ListItemColors colors, Composer composer, int changed) {
        // Overline, tonal and shadow elevation are left at their defaults.
        MangledCalls.call(ListItemKt.class, "ListItem-HXNGIdc", headline, modifier, null, supporting, leading, trailing,
                colors, 0.0f, 0.0f, composer, 0, (1 << 2) | (1 << 7) | (1 << 8));
    }

    /** List item colors with the given container color; {@code defaults} marks the others left at theirs. */
    public static ListItemColors listItemColors(long container, Composer composer, int defaults) {
        return (ListItemColors) MangledCalls.call(ListItemDefaults.class, "colors-J08w3-E", ListItemDefaults.INSTANCE,
                container, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, defaults);
    }
}
