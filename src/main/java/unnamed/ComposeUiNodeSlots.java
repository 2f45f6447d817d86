/*
 * Reads the layout-node factory and five node setters from ComposeUiNode.Companion once, when the
 * class initializes, and keeps each in static final fields. All but the density setter are also
 * copied into several alias fields. Four static methods return the factory or the modifier setter.
 * Because every alias copies the same reference, any two names in one group are the same object
 * and compare equal by identity.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The layout-node factory and the node setters of the Compose UI runtime (ComposeUiNode.Companion),
 * under the names the lowered composables read them by. Each name is the same real object.
 */
public final class ComposeUiNodeSlots {
    /**
     * The private constructor sets nothing, so this instance carries no state; the static fields
     * work without it.
     */
    public static final ComposeUiNodeSlots INSTANCE = new ComposeUiNodeSlots();

    /**
     * The aliases below copy this reference, so they must stay after it, since Java rejects
     * reading a static field by its simple name before its declaration.
     */
    public static final Function0 constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function0 CONSTRUCTOR = constructor;
    public static final Function0 NODE_FACTORY = constructor;
    public static final Function0 nodeFactory = constructor;
    public static final Function0 nodeConstructor = constructor;
    public static final Function0 constructorSlot = constructor;
    /**
     * Despite its name, this holds the node factory, not a setter.
     */
    public static final Function0 SET_BLOCK = constructor;
    public static final Function0 b = constructor;

    /**
     * A Function2 that takes a node and a measure policy and sets the policy on that node.
     */
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_MEASURE_POLICY = setMeasurePolicy;
    public static final Function2 POLICY_SLOT = setMeasurePolicy;
    public static final Function2 measurePolicySlot = setMeasurePolicy;
    public static final Function2 f = setMeasurePolicy;

    /**
     * Read from the resolved-composition-locals getter; every name in this group is that one
     * setter.
     */
    public static final Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setResolvedCompositionLocals = setCompositionLocalMap;
    public static final Function2 setCompositionLocals = setCompositionLocalMap;
    public static final Function2 setLocalMap = setCompositionLocalMap;
    public static final Function2 SET_LOCAL_MAP = setCompositionLocalMap;
    public static final Function2 SET_LOCALS = setCompositionLocalMap;
    public static final Function2 SET_COMPOSITION_LOCALS = setCompositionLocalMap;
    public static final Function2 SET_COMPOSITION_LOCAL_MAP = setCompositionLocalMap;
    public static final Function2 LOCALS_SLOT = setCompositionLocalMap;
    public static final Function2 localMapSlot = setCompositionLocalMap;
    public static final Function2 e = setCompositionLocalMap;

    public static final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_COMPOSITE_KEY_HASH = setCompositeKeyHash;
    public static final Function2 setKeyHash = setCompositeKeyHash;
    public static final Function2 SET_KEY_HASH = setCompositeKeyHash;
    public static final Function2 setCompoundKey = setCompositeKeyHash;
    public static final Function2 setCompoundKeyHash = setCompositeKeyHash;
    public static final Function2 COMPOSITE_KEY_SLOT = setCompositeKeyHash;
    public static final Function2 keyHashSlot = setCompositeKeyHash;
    /**
     * Despite its name, this is the composite-key-hash setter.
     */
    public static final Function2 UPDATE_BLOCK = setCompositeKeyHash;
    public static final Function2 g = setCompositeKeyHash;

    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 SET_MODIFIER = setModifier;
    public static final Function2 MODIFIER_SLOT = setModifier;
    public static final Function2 modifierSlot = setModifier;
    public static final Function2 d = setModifier;

    /**
     * The only setter with no alias field.
     */
    public static final Function2 setDensity = ComposeUiNode.Companion.getSetDensity();

    private ComposeUiNodeSlots() {
    }

    /**
     * Java lets a method share a field's name; this returns the same object as the nodeFactory
     * field.
     */
    public static Function0 nodeFactory() {
        return constructor;
    }

    public static Function0 nodeConstructor() {
        return constructor;
    }

    public static Function2 modifierSlot() {
        return setModifier;
    }

    public static Function2 modifierSetter() {
        return setModifier;
    }
}
