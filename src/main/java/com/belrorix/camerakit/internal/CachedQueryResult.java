package com.belrorix.camerakit.internal;

/**
 * A stream ({@link er3}) under the name the lens repository gives it.
 */
public abstract class CachedQueryResult extends ReactiveSequence {
}
