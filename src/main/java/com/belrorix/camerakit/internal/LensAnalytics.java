package com.belrorix.camerakit.internal;

/** The lens core's analytics module, as registered in {@link LensModuleRegistry}. */
public interface LensAnalytics {
}
