package com.belrorix.camerakit.support.media.recording.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A node of a linked queue: its value and, as the reference, the next node.
 */
public final class QueueNode extends AtomicReference<QueueNode> {
    public Object value;

    public QueueNode() {
    }

    public QueueNode(Object value) {
        this.value = value;
    }

    public void setNext(QueueNode next) {
        lazySet(next);
    }
}
