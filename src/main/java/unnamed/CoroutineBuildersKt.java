package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.NavigationRailItemColors;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** Composables and builders the app's compiled code calls under this name. */
public final class CoroutineBuildersKt {
    private CoroutineBuildersKt() {
    }

    /**
     * The material3 navigation rail item: selected, onClick, icon, modifier, enabled, label,
     * alwaysShowLabel and its seven colors (selected icon, text and indicator, unselected icon and
     * text, disabled icon and text).
     */
    public static void invokeContent(boolean selected, Thunk onClick, Function2 icon, Modifier modifier, boolean enabled,
            Function2 label, boolean alwaysShowLabel, SevenLongTuple colors, Composer composer, int changed) {
        NavigationRailItemColors railColors = (NavigationRailItemColors) MangledCalls.construct(
                NavigationRailItemColors.class, colors.valueA, colors.valueB, colors.valueC, colors.valueD, colors.valueE,
                colors.valueF, colors.valueG);
        NavigationRailKt.NavigationRailItem(selected, onClick, icon, modifier, enabled, label, alwaysShowLabel,
                railColors, (MutableInteractionSource) null, composer, changed & 0x1ffffff, 0);
    }
}
