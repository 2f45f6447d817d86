/*
 * Adapts a two-argument Kotlin function into an equivalence check. The function's result is cast
 * and unboxed, so a null or non-Boolean result throws instead of returning false.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function2;

public final class FunctionEquivalence implements EquivalenceCheck {

    public final Function2 function;

    public FunctionEquivalence(Function2 function) {
        Checks.requireParameter(function, "function");
        this.function = function;
    }

    @Override public final boolean isEquivalent(Object a, Object b) {
        return (Boolean)function.invoke(a, b);
    }
}
