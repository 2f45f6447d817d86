package com.belrorix.camerakit.internal;

/**
 * The lens tracker a {@link LensCoreComponent} is built with and keeps for its lambdas.
 */
public interface LensTracker {
}
