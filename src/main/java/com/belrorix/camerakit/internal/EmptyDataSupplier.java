/*
 * Value provider whose getValue2 always returns the VolumeProvider singleton.
 */
package com.belrorix.camerakit.internal;

public final class EmptyDataSupplier implements ValueProvider5 {
    @Override
    public final Object getValue2() {
        return VolumeProvider.INSTANCE;
    }
}
