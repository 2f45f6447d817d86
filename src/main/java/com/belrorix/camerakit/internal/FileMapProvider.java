package com.belrorix.camerakit.internal;

import java.io.File;
import java.util.Map;

public final class FileMapProvider implements Provider2 {

    public final Provider2 fileProvider;

    public final InstanceSupplier mapSupplier;

    public FileMapProvider(InstanceSupplier supplier, Provider2 provider) {
        this.fileProvider = provider;
        this.mapSupplier = supplier;
    }

    @Override // com.belrorix.camerakit.internal.Provider2
    public final Object get() {
        return EventAggregatorModule.createQueueStorages((File) this.fileProvider.get(), (Map) this.mapSupplier.instance);
    }
}
