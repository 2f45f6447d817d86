package com.belrorix.camerakit.internal;

/**
 * A {@link Subscriber} under the name its users give it.
 */
public interface ItemReceiver extends Subscriber {
}
