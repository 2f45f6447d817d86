package com.belrorix.camerakit.internal;

/** Lets through only optional values that hold a value. */
public final class ValueFilter implements Predicate2 {
    public static final ValueFilter INSTANCE = new ValueFilter();

    private ValueFilter() {
    }

    @Override
    public final boolean test(Object value) {
        return ((OptionalValue) value).isPresent();
    }
}
