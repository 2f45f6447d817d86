package com.belrorix.camerakit.internal;

/**
 * A plain queue of stream values between a producer and the consumer that drains it: offer adds
 * a value (false when it cannot be taken), poll takes the next one or null when none is left.
 */
public interface cv4 {
    boolean offer(Object value);

    Object poll();

    boolean isEmpty();

    void clear();
}
