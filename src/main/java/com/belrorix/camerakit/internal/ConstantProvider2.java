/*
 * Returns the same ProvidedConstant singleton on every call, never a new object.
 */
package com.belrorix.camerakit.internal;

public final class ConstantProvider2 implements ValueProvider5 {
    @Override
    public final Object getValue2() {
        return ProvidedConstant.INSTANCE;
    }
}
