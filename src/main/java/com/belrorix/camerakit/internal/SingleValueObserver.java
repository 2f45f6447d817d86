package com.belrorix.camerakit.internal;

/**
 * The observer of a single-value source ({@link SingleObserver}) under the short name its users give it.
 */
public interface SingleValueObserver extends SingleObserver {
}
