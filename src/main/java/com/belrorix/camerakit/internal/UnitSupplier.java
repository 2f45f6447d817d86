package com.belrorix.camerakit.internal;

public final class UnitSupplier implements ValueProvider5 {
    @Override
    public final Object getValue2() {
        return UnitValue.INSTANCE;
    }
}
