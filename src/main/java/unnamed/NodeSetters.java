/*
 * Another alias set for the same ComposeUiNodeSlots factory and setters, fixed once when the class
 * initializes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The layout-node factory and setters (ComposeUiNode.Companion) under the audio party stage's names. */
public final class NodeSetters {
    public static final Function0 constructor = ComposeUiNodeSlots.constructor;
    public static final Function2 setMeasurePolicy = ComposeUiNodeSlots.setMeasurePolicy;
    public static final Function2 setLocalMap = ComposeUiNodeSlots.setCompositionLocalMap;
    public static final Function2 setCompositeKeyHash = ComposeUiNodeSlots.setCompositeKeyHash;
    public static final Function2 setModifier = ComposeUiNodeSlots.setModifier;

    private NodeSetters() {
    }

    /**
     * The same object as the setModifier field, for call sites that take the setter through a
     * method.
     */
    public static Function2 modifierSetter() {
        return setModifier;
    }
}
