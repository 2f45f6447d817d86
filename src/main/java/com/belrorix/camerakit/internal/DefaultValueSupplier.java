/*
 * Returns the same DefaultValueHolder.VALUE from every get call.
 */
package com.belrorix.camerakit.internal;

public final class DefaultValueSupplier implements Provider3 {
    @Override
    public final Object get() {
        return DefaultValueHolder.VALUE;
    }
}
