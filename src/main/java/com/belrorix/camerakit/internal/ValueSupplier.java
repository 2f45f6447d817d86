package com.belrorix.camerakit.internal;

public interface ValueSupplier {
    Object supply();
}
