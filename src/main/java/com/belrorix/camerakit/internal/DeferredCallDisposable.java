package com.belrorix.camerakit.internal;

/**
 * A single-value source ({@link ReactiveSource}) under the name its users give it: one that runs
 * its call when subscribed.
 */
public abstract class DeferredCallDisposable extends ReactiveSource {
}
