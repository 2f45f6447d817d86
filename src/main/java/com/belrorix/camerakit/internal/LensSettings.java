package com.belrorix.camerakit.internal;

/**
 * The lens settings a {@link LensCoreComponent} is built with and keeps for its lambdas.
 */
public interface LensSettings {
}
