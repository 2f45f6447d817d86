package com.belrorix.camerakit.internal;

public final class EmptyDataSupplier implements ValueProvider5 {
    @Override
    public final Object provide() {
        return VolumeProvider.INSTANCE;
    }
}
