package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;

/**
 * The layout pieces of the compiled composables under the names they call: the default arrangements
 * of columns and rows, a layout node's materialized modifier, and the check of a stored key hash.
 */
public final class LayoutSupport {
    public static final Arrangement.Vertical arrangementTop = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal arrangementStart = Arrangement.INSTANCE.getStart();
    public static final Arrangement.HorizontalOrVertical arrangementSpaceBetween = Arrangement.INSTANCE.getSpaceBetween();
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();

    private LayoutSupport() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Whether the slot holds this key hash already (then the node keeps it). */
    public static boolean keyEquals(Object stored, int keyHash) {
        return stored instanceof Integer && (Integer) stored == keyHash;
    }

    /** foundation's LazyRow (see LazyLists), as the live room's lists call it. */
    public static void lazyRow(Modifier modifier, Object state, Object contentPadding, Object arrangement,
            Alignment.Vertical alignment, Object flingBehavior, boolean reverseLayout, Function1 content,
            Composer composer, int changed, int defaults) {
        LazyLists.lazyRow(modifier, state, contentPadding, arrangement, alignment, flingBehavior, reverseLayout, content,
                composer, changed, defaults);
    }
}
