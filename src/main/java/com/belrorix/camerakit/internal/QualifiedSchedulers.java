package com.belrorix.camerakit.internal;

/**
 * The schedulers of a component ({@link LensScheduler}) under the name its users give it.
 */
public interface QualifiedSchedulers extends LensScheduler {
}
