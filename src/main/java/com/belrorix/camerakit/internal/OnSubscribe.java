package com.belrorix.camerakit.internal;

/**
 * What a created single-value source does for each subscriber ({@link Subscriber3} under the name
 * its users give it).
 */
public interface OnSubscribe extends Subscriber3 {
}
