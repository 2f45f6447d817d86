package com.belrorix.camerakit.internal;

/** A two-argument function as a zip's combiner, which gets the latest values as an array. */
public final class ZipFunctionAdapter implements ValueMapper {
    public final ValueMapper function;

    public ZipFunctionAdapter(ValueMapper function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object values) {
        Object[] array = (Object[]) values;
        if (array.length != 2) {
            throw new IllegalArgumentException("Array of size 2 expected but got " + array.length);
        }
        return function.apply(array);
    }
}
