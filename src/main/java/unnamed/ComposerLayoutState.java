package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The composite-key-hash setter of a layout node that was just emitted (the block
 * ComposeUiNode's setCompositeKeyHash gives), as MainActivity's layers hold it.
 */
public final class ComposerLayoutState implements Function2 {
    private final Function2 setter;

    public ComposerLayoutState(Function2 setter) {
        this.setter = setter;
    }

    @Override
    public Object invoke(Object node, Object keyHash) {
        return setter.invoke(node, keyHash);
    }
}
