package unnamed;

import kotlin.jvm.functions.Function1;

public final class Delegate implements ContextKey {

    public final Function1 function;

    public final ContextKey inner;

    public Delegate(ContextKey key, Function1 unaryFunction) {
        key.getClass();
        this.function = unaryFunction;
        // A nested Delegate is unwrapped, so inner never holds a Delegate built here.
        this.inner = key instanceof Delegate ? ((Delegate) key).inner : key;
    }
}
