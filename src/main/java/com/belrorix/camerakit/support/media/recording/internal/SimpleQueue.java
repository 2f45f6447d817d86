package com.belrorix.camerakit.support.media.recording.internal;

/**
 * A queue of non-null items: poll gives null when it is empty.
 */
public interface SimpleQueue {
    boolean offer(Object value);

    Object poll();

    boolean isEmpty();

    void clear();
}
