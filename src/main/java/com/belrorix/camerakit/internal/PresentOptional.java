/*
 * Optional holding a value that is always present; get, or and orNull all return that value.
 * transform applies the function and wraps its result, rejecting a null result through
 * checkNotNull. Equality and hash code depend only on the held value.
 */
package com.belrorix.camerakit.internal;

public final class PresentOptional extends OptionalValue {
    public final Object value;

    public PresentOptional(Object value) {
        super();
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final OptionalValue transform(Transformer function) {
        var transformedReference = ArgumentChecks2.checkNotNull(function.apply(this.value),
                "the Function passed to Optional.transform() must not return null.");
        return new PresentOptional(transformedReference);
    }

    @Override
    public boolean equals(Object object) {
        return (object instanceof PresentOptional) && (
                value.equals((((PresentOptional) object)).value));
    }

    @Override
    public int hashCode() {
        return value.hashCode() + 1502476572;
    }

    @Override
    public String toString() {
        return "Optional.of(" + value + ")";
    }

    @Override
    public final Object or(Object defaultValue) {
        // The default is never returned, but it must still be non-null; callers wanting a null
        // fallback use orNull.
        ArgumentChecks2
                .checkNotNull(defaultValue, "use Optional.orNull() instead of Optional.or(null)");
        return value;
    }

    @Override
    public final Object orNull() {
        return value;
    }
}
