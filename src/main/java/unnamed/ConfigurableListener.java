/*
 * Compose semantics node. applySemantics passes the receiver to the stored listener, so that
 * function writes the semantics properties. The merge and clear answers come straight from the two
 * flags.
 */
package unnamed;

import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;

public final class ConfigurableListener extends ModifierNode implements SemanticsModifierNode {
    /**
     * Returned as the merge-descendants answer. It is not final, like listener, so it can be
     * reassigned on an existing node; readOnly alone decides clearing.
     */
    public boolean enabled;
    public final boolean readOnly;
    public Function1 listener;

    public ConfigurableListener(boolean z, boolean z2, Function1 unaryFunction) {
        this.enabled = z;
        this.readOnly = z2;
        this.listener = unaryFunction;
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver config) {
        this.listener.invoke(config);
    }

    @Override
    public final boolean getShouldClearDescendantSemantics() {
        return this.readOnly;
    }

    @Override
    public final boolean getShouldMergeDescendantSemantics() {
        return this.enabled;
    }
}
