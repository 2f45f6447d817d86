package com.belrorix.camerakit.internal;

/**
 * A stream ({@link AbstractStream}) under the name the lens repository gives it.
 */
public abstract class CachedQueryResult extends ReactiveSequence {
}
