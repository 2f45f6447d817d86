package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The material FilterChip under the short name the app's compiled composables call. */
public final class FilterChipKit {
    private FilterChipKit() {
    }

    /**
     * FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, colors, elevation,
     * border); {@code defaults} marks the arguments left at their default, bit i for the i-th
     * parameter of FilterChip.
     */
    public static void a(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled,
            Function2 leadingIcon, SelectableChipColors colors, SelectableChipElevation elevation, BorderStroke border,
            Composer composer, int changed, int defaults) {
        ChipKt.FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, null, null, colors, elevation, border,
                null, composer, 0, 0, defaults | (1 << 6) | (1 << 7) | (1 << 11));
    }
}
