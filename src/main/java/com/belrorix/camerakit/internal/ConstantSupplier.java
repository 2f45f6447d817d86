/*
 * Returns the DefaultDownloadPriorityProvider singleton on every call.
 */
package com.belrorix.camerakit.internal;

public final class ConstantSupplier implements ValueProvider5 {
    @Override
    public final Object getValue2() {
        return DefaultDownloadPriorityProvider.INSTANCE;
    }
}
