/*
 * Returns EmptyValue.INSTANCE from getValue2 on every call, so all callers share one instance.
 */
package com.belrorix.camerakit.internal;

public final class EmptyValueSupplier implements ValueProvider5 {
    @Override
    public final Object getValue2() {
        return EmptyValue.INSTANCE;
    }
}
