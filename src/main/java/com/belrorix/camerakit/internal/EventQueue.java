package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The queue between the producers and the draining consumer of an operator; capacityHint is
 * the expected size.
 */
public final class EventQueue implements PollableQueue {
    public final int capacityHint;
    final ConcurrentLinkedQueue items = new ConcurrentLinkedQueue();

    public EventQueue(int capacityHint) {
        this.capacityHint = capacityHint;
    }

    public boolean offer(Object value) {
        if (value == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        return this.items.offer(value);
    }

    public Object poll() {
        return this.items.poll();
    }

    public Object peek() {
        return this.items.peek();
    }

    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    public void clear() {
        this.items.clear();
    }

    public int size() {
        return this.items.size();
    }

    /** A queue that its producer fills: no fusion is granted. */
    @Override
    public int requestFusion(int mode) {
        return 0;
    }
}
