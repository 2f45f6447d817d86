package unnamed;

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
}
