package com.belrorix.camerakit.internal;

/**
 * The plain queue an operator fills and drains: values go in with offer and come out with poll
 * (null when it is empty). A fusable queue ({@link FusableQueue}) is one too.
 */
public interface PlainQueue {
    boolean offer(Object value);

    Object poll();

    boolean isEmpty();

    void clear();
}
