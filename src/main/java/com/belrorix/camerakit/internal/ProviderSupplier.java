/*
 * Provider whose get returns EmptyStreamFactory.create() on every call.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class ProviderSupplier implements Provider {
    @Override
    public final Object get() {
        return EmptyStreamFactory.create();
    }
}
