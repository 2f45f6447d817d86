package com.belrorix.camerakit.internal;

/**
 * Returns whatever EmptyStreamFactory.create produces, on every get call.
 */
public final class ProviderSupplier implements Provider2 {
    @Override
    public final Object get() {
        return EmptyStreamFactory.create();
    }
}
