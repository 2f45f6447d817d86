package com.belrorix.camerakit.support.media.recording.internal;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One thread's entry of a component registry: the value, and a reference that holds it while it
 * is free and null while someone works on it.
 */
public final class Node {
    public final Object value;
    public final AtomicReference<Object> reference;

    public Node(Object value) {
        this.value = value;
        this.reference = new AtomicReference<>(value);
    }

    /**
     * Takes the value, drops the name added last to its queue, and puts the value back.
     */
    public void removeLast() {
        while (!reference.compareAndSet(value, null)) {
            Thread.onSpinWait();
        }
        try {
            ((ArrayDeque<?>) value).pollLast();
        } finally {
            reference.set(value);
        }
    }
}
