package com.belrorix.camerakit.internal;

public final class ProviderAdapter2 implements Provider2 {
    public final InstanceProvider provider;

    public ProviderAdapter2(InstanceProvider provider) {
        this.provider = provider;
    }

    @Override // com.belrorix.camerakit.internal.Provider2
    public final Object get() {
        // Creates a new LensesCacheTransformer around the provider's Completable on every call.
        return new LensesCacheTransformer((Completable) this.provider.get());
    }
}
