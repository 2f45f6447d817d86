package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * The layout pieces of the compiled composables under the names they call: the default arrangements
 * of columns and rows, a layout node's materialized modifier, and the check of a stored key hash.
 */
public final class LayoutSupport {
    public static final Arrangement.Vertical arrangementTop = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal arrangementStart = Arrangement.INSTANCE.getStart();
    public static final Arrangement.HorizontalOrVertical arrangementSpaceBetween = Arrangement.INSTANCE.getSpaceBetween();

    private LayoutSupport() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Whether the slot holds this key hash already (then the node keeps it). */
    public static boolean keyEquals(Object stored, int keyHash) {
        return stored instanceof Integer && (Integer) stored == keyHash;
    }
}
