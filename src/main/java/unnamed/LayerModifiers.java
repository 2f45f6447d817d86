package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;

/** Drawing order of siblings (Modifier.zIndex) under the name the app's code calls. */
public final class LayerModifiers {
    private LayerModifiers() {
    }

    public static Modifier zIndex(Modifier modifier, float zIndex) {
        return ZIndexModifierKt.zIndex(modifier, zIndex);
    }
}
