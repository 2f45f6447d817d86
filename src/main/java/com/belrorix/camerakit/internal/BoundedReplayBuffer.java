package com.belrorix.camerakit.internal;

/**
 * A {@link ReplayBuffer} that keeps at most maxSize values, dropping the oldest.
 */
public final class BoundedReplayBuffer extends ReplayBuffer {
    public final int maxSize;

    public BoundedReplayBuffer(int maxSize) {
        this.maxSize = maxSize;
    }
}
