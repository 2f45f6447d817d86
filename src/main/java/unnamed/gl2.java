package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.FilterChipDefaults;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.runtime.Composer;

/**
 * The material theme's color scheme and typography, and filter chip defaults, under the short
 * names the app's compiled composables call.
 */
public final class gl2 {
    private gl2() {
    }

    /** The colors of MaterialTheme.colorScheme. */
    public static ci0 x(Composer composer) {
        return ci0.of(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
    }

    /** The styles of MaterialTheme.typography. */
    public static vf5 H(Composer composer) {
        return vf5.of(MaterialTheme.INSTANCE.getTypography(composer, 6));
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
}
