/*
 * Provider that builds a new LensesCacheTransformer on each get, from the Completable returned by
 * the wrapped InstanceProvider.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class ProviderAdapter2 implements Provider {
    public final InstanceProvider provider;

    public ProviderAdapter2(InstanceProvider provider) {
        this.provider = provider;
    }

    @Override // com.belrorix.camerakit.internal.Provider
    public final Object get() {
        return new LensesCacheTransformer((Completable) this.provider.get());
    }
}
