/*
 * Re-exports the layout-node constructor and four node setters from ComposeUiNodeSlots as static
 * fields. Each one appears under two names that refer to the same object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The layout-node factory and setters (see ComposeUiNodeSlots) under the names the Kotlin bodies
 * read them by.
 */
public final class NodeOps {
    /**
     * Read once when the class initializes, so each field keeps the value ComposeUiNodeSlots held
     * then. Every upper-case twin refers to its lower-case partner.
     */
    public static final Function0 factory = ComposeUiNodeSlots.constructor;
    public static final Function0 CONSTRUCTOR = factory;
    public static final Function2 setPolicy = ComposeUiNodeSlots.setMeasurePolicy;
    public static final Function2 SET_MEASURE_POLICY = setPolicy;
    public static final Function2 setLocals = ComposeUiNodeSlots.setCompositionLocalMap;
    public static final Function2 SET_LOCALS = setLocals;
    public static final Function2 setKeyHash = ComposeUiNodeSlots.setCompositeKeyHash;
    public static final Function2 SET_KEY_HASH = setKeyHash;
    public static final Function2 setModifier = ComposeUiNodeSlots.setModifier;
    public static final Function2 SET_MODIFIER = setModifier;

    private NodeOps() {
    }
}
