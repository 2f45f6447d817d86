package com.belrorix.camerakit.internal;

/**
 * A value that may be absent: {@link PresentOptional} holds one, {@link AbsentOptional} holds
 * none.
 */
public abstract class OptionalValue {
    /** A present value; value must not be null. */
    public static OptionalValue of(Object value) {
        Preconditions.checkNotNull(value, "value");
        return new PresentOptional(value);
    }

    public abstract boolean isPresent();

    /** The value; only a present value has one. */
    public abstract Object get();

    /** The value, or defaultValue when there is none. */
    public abstract Object or(Object defaultValue);

    public abstract Object orNull();

    /** The value, or defaultValue when there is none. */
    public Object orElse(Object defaultValue) {
        return isPresent() ? get() : defaultValue;
    }

    public abstract OptionalValue transform(Transformer function);
}
