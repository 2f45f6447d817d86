/*
 * Provider that on each get reads a map, the long held in the id supplier and a value from a
 * second provider, then passes all three to EventAggregatorModule.mergedPublishActionClose and
 * returns the result.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import java.util.Map;

public final class LensDataProvider implements Provider {
    public final Provider mapProvider;
    public final InstanceSupplier idHolder;
    public final Provider configProvider;

    public LensDataProvider(SchedulersProvider schedulersProvider, InstanceSupplier idHolder, Provider dataMapProvider) {
        this.mapProvider = dataMapProvider;
        this.idHolder = idHolder;
        // Holds the schedulers provider passed in; its get result is cast to DisposableWrapper.
        this.configProvider = schedulersProvider;
    }

    @Override // com.belrorix.camerakit.internal.Provider
    public final Object get() {
        // idHolder.value must be a Long: a null value throws NullPointerException on unboxing.
        return EventAggregatorModule.mergedPublishActionClose((Map) this.mapProvider.get(), ((Long) this.idHolder.value).longValue(), (DisposableWrapper) this.configProvider.get());
    }
}
