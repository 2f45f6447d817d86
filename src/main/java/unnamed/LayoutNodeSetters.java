package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The layout node's constructor and setters (ComposeUiNode.Companion) under the short names the
 * app's compiled composables use.
 */
public final class LayoutNodeSetters {
    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    public static final Function2 d = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 f = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 g = ComposeUiNode.Companion.getSetCompositeKeyHash();

    private LayoutNodeSetters() {
    }

    /** The constructor of a layout node. */
    public static Function0 a() {
        return b;
    }

    /** The setter of a layout node's modifier. */
    public static Function2 b() {
        return d;
    }
}
