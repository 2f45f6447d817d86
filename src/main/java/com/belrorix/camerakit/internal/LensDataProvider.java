package com.belrorix.camerakit.internal;

import java.util.Map;

public final class LensDataProvider implements Provider2 {
    public final Provider2 mapProvider;
    public final InstanceSupplier idHolder;
    public final Provider2 configProvider;

    public LensDataProvider(SchedulersProvider schedulersProvider, InstanceSupplier idHolder, Provider2 dataMapProvider) {
        this.mapProvider = dataMapProvider;
        this.idHolder = idHolder;
        this.configProvider = schedulersProvider;
    }

    @Override // com.belrorix.camerakit.internal.Provider2
    public final Object get() {
        return EventAggregatorModule.provide((Map) this.mapProvider.get(), ((Long) this.idHolder.value).longValue(), (PublishPkContinuation) this.configProvider.get());
    }
}
