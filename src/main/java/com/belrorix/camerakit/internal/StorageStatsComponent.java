package com.belrorix.camerakit.internal;

public final class StorageStatsComponent extends Builder {
    public StorageStatsComponent() {
        super(StorageStats.getDefaultInstance());
    }
}
