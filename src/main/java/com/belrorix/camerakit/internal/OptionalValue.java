package com.belrorix.camerakit.internal;

/** A value that may be absent; its present form holds a value that is never null. */
public abstract class OptionalValue {
    public abstract Object get();

    public abstract boolean isPresent();

    /** The present value mapped by the function, which must not return null. */
    public abstract OptionalValue transform(Transformer function);

    /** The value, or the default when absent. */
    public abstract Object or(Object defaultValue);

    /** The value, or null when absent. */
    public abstract Object orNull();
}
