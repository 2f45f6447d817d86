package com.belrorix.camerakit.internal;

/**
 * A {@link FusedQueue} under the name its users give it.
 */
public interface QueueSubscription extends FusedQueue {
}
