/*
 * One shared instance represents a missing value, so each query answers from that absence: reading
 * the value throws, fallbacks return the caller's default or null, and transform returns the same
 * instance without calling the function.
 */
package com.belrorix.camerakit.internal;

/** The optional value that holds none. */
public final class AbsentOptional extends OptionalValue {
    public static final AbsentOptional INSTANCE = new AbsentOptional();

    private AbsentOptional() {
    }

    @Override
    public boolean isPresent() {
        return false;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public Object or(Object defaultValue) {
        // A null default goes to Preconditions.checkNotNull with a message pointing the caller to
        // orNull.
        Preconditions.checkNotNull(defaultValue, "use Optional.orNull() instead of Optional.or(null)");
        return defaultValue;
    }

    @Override
    public Object orNull() {
        return null;
    }

    @Override
    public OptionalValue transform(Transformer function) {
        Preconditions.checkNotNull(function, "function");
        return this;
    }

    @Override
    public String toString() {
        return "Optional.absent()";
    }
}
