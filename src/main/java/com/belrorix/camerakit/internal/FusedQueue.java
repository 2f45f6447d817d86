package com.belrorix.camerakit.internal;

/**
 * A subscription that its downstream may drain directly as a queue once fusion is agreed.
 */
public interface FusedQueue extends Subscription2, FusionSource {
    Object poll();

    boolean offer(Object value);

    boolean isEmpty();

    void clear();
}
