package com.belrorix.camerakit.internal;

/** A two-argument function as the combiner the stream operators take. */
public final class BiFunctionAdapter implements BinaryOperation {
    public final j62 function;

    public BiFunctionAdapter(j62 function) {
        Preconditions.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public Object apply(Object first, Object second) {
        return function.a(first, second);
    }
}
