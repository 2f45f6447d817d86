package com.belrorix.camerakit.internal;

/**
 * Gives the lens core operation its owner builds on first request.
 */
public interface LensCoreSupplier {
    LensSessionContract getLensCore();
}
