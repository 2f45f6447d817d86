package com.belrorix.camerakit.internal;

/**
 * The single-value source ({@link ReactiveSource}) under the name the event aggregator gives it.
 */
public abstract class SingleStream {
}
