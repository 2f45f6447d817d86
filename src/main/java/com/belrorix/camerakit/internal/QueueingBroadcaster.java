package com.belrorix.camerakit.internal;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Takes each value of a cached stream's shared upstream: keeps it in the queue for emitters that
 * join later (until the stream has ended) and hands it to every emitter there is.
 */
public final class QueueingBroadcaster implements ResultConsumer {
    public final LinkedBlockingQueue queue;
    public final AtomicBoolean completed;
    public final CopyOnWriteArrayList emitters;

    public QueueingBroadcaster(LinkedBlockingQueue queue, AtomicBoolean completed, CopyOnWriteArrayList emitters) {
        this.queue = queue;
        this.completed = completed;
        this.emitters = emitters;
    }

    @Override
    public void accept(Object value) {
        synchronized (this.emitters) {
            if (!this.completed.get()) {
                this.queue.offer(value);
            }
            for (Object emitter : this.emitters) {
                ((Producer) emitter).onNext(value);
            }
        }
    }
}
