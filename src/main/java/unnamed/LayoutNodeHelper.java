/*
 * Forwards layout-node emission to LazyKeyUtils. nodeFactory returns the Function0 that
 * startRootNode gives, and both update methods apply a measure policy and composition locals
 * through applyBoxPolicy, wrapping the returned Function2 in a ComposerLayoutState.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Layout-node emission steps (see LazyKeyUtils) under the names MainActivity's bodies call.
 */
public final class LayoutNodeHelper {
    private LayoutNodeHelper() {
    }

    public static Function0 nodeFactory(ComposeUiNode.Companion companion, Composer composer) {
        return LazyKeyUtils.startRootNode(companion, composer);
    }

    public static ComposerLayoutState updateBoxNode(Composer composer, MeasurePolicy measurePolicy, Composer localsComposer, CompositionLocalMap locals) {
        return new ComposerLayoutState(LazyKeyUtils.applyBoxPolicy(composer, measurePolicy, localsComposer, locals));
    }

    /**
     * Makes the same applyBoxPolicy call as updateBoxNode; any difference between a box and a
     * column lies in the measurePolicy passed in.
     */
    public static ComposerLayoutState updateColumnNode(Composer composer, MeasurePolicy measurePolicy, Composer localsComposer, CompositionLocalMap locals) {
        return new ComposerLayoutState(LazyKeyUtils.applyBoxPolicy(composer, measurePolicy, localsComposer, locals));
    }
}
