/*
 * Provider that, on each get, takes the current File from the wrapped provider and the supplier's
 * map, and passes both to EventAggregatorModule.objectQueueLeasers.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import java.io.File;
import java.util.Map;

public final class FileMapProvider implements Provider {

    public final Provider fileProvider;

    public final InstanceSupplier mapSupplier;

    public FileMapProvider(InstanceSupplier supplier, Provider provider) {
        this.fileProvider = provider;
        this.mapSupplier = supplier;
    }

    @Override // com.belrorix.camerakit.internal.Provider
    public final Object get() {
        // Either cast throws ClassCastException if the provider yields a non-File or the
        // supplier's value is not a Map.
        return EventAggregatorModule.objectQueueLeasers((File) this.fileProvider.get(), (Map) this.mapSupplier.value);
    }
}
