package unnamed;

public final class Delegate implements ContextKey {

    public final UnaryFunction function;

    public final ContextKey inner;

    public Delegate(ContextKey key, UnaryFunction unaryFunction) {
        key.getClass();
        this.function = unaryFunction;
        // A nested Delegate is unwrapped, so inner never holds a Delegate built here.
        this.inner = key instanceof Delegate ? ((Delegate) key).inner : key;
    }
}
