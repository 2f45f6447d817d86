package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.material3.TabKt;

import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** material3's RadioButton under the name the compiled composables call; a null modifier or colors keep the defaults. */
public final class RadioButtons {
    private RadioButtons() {
    }

    public static void RadioButton(boolean selected, Function0 onClick, Modifier modifier, boolean enabled,
            Object colors, Composer composer, int changed) {
        int defaults = (modifier == null ? 1 << 2 : 0) | (colors == null ? 1 << 4 : 0) | (1 << 5);
        RadioButtonKt.RadioButton(selected, onClick, modifier, enabled, (RadioButtonColors) colors, null, composer,
                changed, defaults);
    }

    /**
     * material3's Tab with a text slot and an icon slot; a null modifier keeps the default, and
     * colors 0 take the content color.
     */
    public static void tab(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Function2 text,
            Function2 icon, long selectedContentColor, long unselectedContentColor, Composer composer, int changed,
            int defaults) {
        // interactionSource (bit 8) always takes its default.
        MangledCalls.call(TabKt.class, "Tab-wqdebIU", selected, onClick, modifier, enabled, text, icon,
                selectedContentColor, unselectedContentColor, null, composer, changed, defaults | (1 << 8));
    }
}
