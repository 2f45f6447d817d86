/*
 * Keeps a bounded window of the latest items, with every method locked on the buffer; adding at
 * full capacity drops the oldest item first.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.ArrayDeque;

/**
 * The last events a recording session handled, at most capacity of them.
 */
public final class SampleBuffer {
    public final int capacity;
    public final ArrayDeque<Object> items;

    public SampleBuffer(int capacity) {
        this.capacity = capacity;
        this.items = new ArrayDeque<>(capacity);
    }

    public final synchronized void add(Object item) {
        // With capacity 3 holding a, b, c, adding d removes a, leaving b, c, d.
        if (items.size() == capacity) {
            items.removeFirst();
        }
        items.addLast(item);
    }

    public final synchronized void clear() {
        items.clear();
    }

    public final synchronized int size() {
        return items.size();
    }
}
