/*
 * Concatenates mapped inner sources. onNext queues each value, and drain, run by one thread at a
 * time through the AtomicInteger counter, maps the head value and subscribes to its source only
 * while no inner source is active. Completion goes downstream only once upstream is done, the
 * queue is empty and no inner source is active.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Maps each value to a source and subscribes to those sources one after another: the next
 * starts when the active one ({@link ObserverWrapper2}) completes. The first error ends it all.
 */
public class ConcatSourceObserver extends AtomicInteger implements Subscriber5, StreamSubscription {
    public final SerializedObserver downstream;
    public final ValueMapper mapper;
    public final ObserverWrapper2 inner;
    public final EventQueue queue;
    public Disposable upstream;
    /**
     * Set when an inner subscription starts, and drain checks it so that at most one inner source
     * runs at a time.
     */
    public volatile boolean active;
    public volatile boolean disposed;
    public volatile boolean done;

    public ConcatSourceObserver(SerializedObserver downstream, ValueMapper mapper, int bufferSize) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.queue = new EventQueue(bufferSize);
        this.inner = new ObserverWrapper2(downstream, this);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object value) {
        if (this.done) {
            return;
        }
        this.queue.offer(value);
        drain();
    }

    @Override
    public void onError(Throwable error) {
        if (this.done) {
            RxErrors.onError(error);
            return;
        }
        this.done = true;
        dispose();
        this.downstream.onError(error);
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        drain();
    }

    public void drain() {
        // The thread that moves the counter from 0 runs the loop, while other callers only
        // increment it; the loop repeats until it has matched each increment, so no signal is
        // missed.
        if (getAndIncrement() != 0) {
            return;
        }
        do {
            if (this.disposed) {
                this.queue.clear();
                return;
            }
            if (!this.active) {
                // done is read before polling, so a value offered just before completion is not
                // lost: an empty queue after done was seen means truly finished.
                boolean finished = this.done;
                Object value = this.queue.poll();
                if (finished && value == null) {
                    this.disposed = true;
                    this.downstream.onComplete();
                    return;
                }
                if (value != null) {
                    SubscriptionConsumer source;
                    try {
                        source = (SubscriptionConsumer) Objects.requireNonNull(this.mapper.apply(value),
                                "The mapper returned a null ObservableSource");
                    } catch (Throwable error) {
                        ErrorHandler.throwIfFatal(error);
                        // A mapper failure stops everything: upstream and inner are disposed,
                        // queued values are dropped, and the error goes downstream once.
                        dispose();
                        this.queue.clear();
                        this.downstream.onError(error);
                        return;
                    }
                    this.active = true;
                    AbstractStream.subscribeTo(source, this.inner);
                }
            }
        } while (decrementAndGet() != 0);
    }

    @Override
    public void dispose() {
        this.disposed = true;
        DisposableHelper.dispose(this.inner);
        if (this.upstream != null) {
            this.upstream.dispose();
        }
        // Clears the queue only when no drain is running; a running drain sees disposed and clears
        // the queue itself.
        if (getAndIncrement() == 0) {
            this.queue.clear();
        }
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
