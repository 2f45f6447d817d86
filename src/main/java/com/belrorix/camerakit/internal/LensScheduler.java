package com.belrorix.camerakit.internal;

/**
 * The schedulers of a component, each qualified for one kind of work.
 */
public interface LensScheduler {
}
