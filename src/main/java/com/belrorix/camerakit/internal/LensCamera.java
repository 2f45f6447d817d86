package com.belrorix.camerakit.internal;

/** The lens core's camera module, as registered in {@link LensModuleRegistry}. */
public interface LensCamera {
}
