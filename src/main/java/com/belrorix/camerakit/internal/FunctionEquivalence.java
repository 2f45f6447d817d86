package com.belrorix.camerakit.internal;

public final class FunctionEquivalence implements EquivalenceCheck {

    public final PairFunction function;

    public FunctionEquivalence(PairFunction function) {
        Checks.requireParameter(function, "function");
        this.function = function;
    }

    /**
     * The result is unboxed, so the function must return a non-null Boolean.
     */
    @Override public final boolean isEquivalent(Object a, Object b) {
        return (Boolean)function.invoke(a, b);
    }
}
