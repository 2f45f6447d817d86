package com.belrorix.camerakit.internal;

/**
 * A queue that its consumer may drain directly once fusion is agreed; a(mode) asks for the fusion
 * mode (1 = synchronous, 2 = asynchronous, 0 = none) and answers the one granted.
 */
public interface FusableQueue extends FusionSource, PlainQueue {
    boolean offer(Object value);

    Object poll();

    boolean isEmpty();

    void clear();

    default int a(int mode) {
        return requestFusion(mode);
    }
}
