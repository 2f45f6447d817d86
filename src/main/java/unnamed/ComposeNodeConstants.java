/*
 * Makes the UI node companion and the node factory and setters from ComposeUiNodeSlots reachable
 * through one interface. The companion is exposed under five names, alongside the shared
 * nodeConstructor holder, for code that builds layout nodes.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface ComposeNodeConstants {
    public static final ComposeUiNodeSlots nodeConstructor = ComposeUiNodeSlots.INSTANCE;

    /** The UI node companion that hands out the factory and the setters below. */
    ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
    ComposeUiNode.Companion Companion = COMPANION;
    ComposeUiNode.Companion companion = COMPANION;
    ComposeUiNode.Companion INSTANCE = COMPANION;
    ComposeUiNode.Companion layoutNode = COMPANION;
    /**
     * Interface fields are implicitly static and final, so each of these keeps whatever
     * ComposeUiNodeSlots' static field referenced when this interface was initialized.
     */
    Function0 constructor = ComposeUiNodeSlots.constructor;
    Function2 setMeasurePolicy = ComposeUiNodeSlots.setMeasurePolicy;
    Function2 setLocalMap = ComposeUiNodeSlots.setCompositionLocalMap;
    Function2 setCompositeKeyHash = ComposeUiNodeSlots.setCompositeKeyHash;
    Function2 setModifier = ComposeUiNodeSlots.setModifier;
}
