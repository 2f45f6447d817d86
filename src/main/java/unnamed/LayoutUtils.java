package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * The live room's layout pieces (LiveRoomComponentsKt) under the names they call: the default
 * arrangements of rows and columns, a footer row that puts its ends apart, a layout node's
 * materialized modifier and the check of a stored key hash.
 */
public final class LayoutUtils {
    public static final Arrangement.Horizontal ARRANGE_START = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical ARRANGE_TOP = Arrangement.INSTANCE.getTop();
    /** The banner row: its one text from the start. */
    public static final Arrangement.Horizontal LABEL_ARRANGEMENT = ARRANGE_START;
    /** The footer row: the wallet chip at the start, the banner at the end. */
    public static final Arrangement.HorizontalOrVertical FOOTER_ARRANGEMENT = Arrangement.INSTANCE.getSpaceBetween();

    private LayoutUtils() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Whether the slot holds this key hash already (then the node keeps it). */
    public static boolean sameValue(Object stored, int keyHash) {
        return stored instanceof Integer && (Integer) stored == keyHash;
    }
}
