package unnamed;

import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The material Tab (selected, onClick, modifier, enabled, text, icon, selected and unselected
 * content colors) with the default interaction source; {@code defaults} is the library's mask.
 */
public final class TabComposables {
    private TabComposables() {
    }

    public static void Tab(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, Function2 text,
            Function2 icon, long selectedContentColor, long unselectedContentColor, Composer composer, int changed,
            int defaults) {
        MangledCalls.call(TabKt.class, "Tab-wqdebIU", selected, onClick, modifier != null ? modifier : Modifier.Companion,
                enabled, text, icon, selectedContentColor, unselectedContentColor, null, composer, 0, defaults | (1 << 8));
    }
}
