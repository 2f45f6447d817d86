package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The unbounded queue between one producer and one draining consumer of an operator;
 * capacityHint is the expected size of its chunks. Nulls are refused.
 */
public class SpscLinkedArrayQueue implements PlainQueue {
    public final int capacityHint;
    final ConcurrentLinkedQueue items = new ConcurrentLinkedQueue();

    public SpscLinkedArrayQueue(int capacityHint) {
        if (capacityHint <= 0) {
            throw new IllegalArgumentException("capacityHint > 0 required but it was " + capacityHint);
        }
        this.capacityHint = capacityHint;
    }

    @Override
    public boolean offer(Object value) {
        if (value == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        return this.items.offer(value);
    }

    @Override
    public Object poll() {
        return this.items.poll();
    }

    /** The next value without taking it, or null when the queue is empty. */
    public Object peek() {
        return this.items.peek();
    }

    @Override
    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    public void clear() {
        this.items.clear();
    }

    public int size() {
        return this.items.size();
    }
}
