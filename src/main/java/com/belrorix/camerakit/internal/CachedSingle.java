package com.belrorix.camerakit.internal;

/**
 * A single-value source ({@link ReactiveSource}) under the name its users give it: one that keeps
 * its value for later subscribers.
 */
public abstract class CachedSingle extends ReactiveSource {
}
