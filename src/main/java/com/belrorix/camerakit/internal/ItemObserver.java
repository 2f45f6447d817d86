package com.belrorix.camerakit.internal;

/**
 * A {@link Subscriber5} under the name its users give it.
 */
public interface ItemObserver extends Subscriber5 {
}
