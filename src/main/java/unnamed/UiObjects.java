package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Modifier materializing, equality and a column's default arrangement under the names the call screen calls. */
public final class UiObjects {
    public static final Arrangement.Vertical COLUMN_ARRANGEMENT = Arrangement.INSTANCE.getTop();

    private UiObjects() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ObjectUtils.materializeModifier(composer, modifier);
    }

    public static boolean areEqual(Object first, Object second) {
        return ObjectUtils.areEqual(first, second);
    }
}
