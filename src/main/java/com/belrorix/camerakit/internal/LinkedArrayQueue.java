package com.belrorix.camerakit.internal;

/**
 * The unbounded queue of an operator ({@link SpscLinkedArrayQueue}) under the name the merge subscribers give it.
 */
public final class LinkedArrayQueue extends SpscLinkedArrayQueue {
    public LinkedArrayQueue(int capacityHint) {
        super(capacityHint);
    }
}
