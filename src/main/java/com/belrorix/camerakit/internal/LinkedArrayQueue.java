package com.belrorix.camerakit.internal;

/**
 * The unbounded queue of an operator ({@link e15}) under the name the merge subscribers give it.
 */
public final class LinkedArrayQueue extends e15 {
    public LinkedArrayQueue(int capacityHint) {
        super(capacityHint);
    }
}
