/*
 * Turns each upstream value into an inner source through mapper and runs those sources one at a
 * time, in arrival order. Values wait in queue while a source is active, and drain is the single
 * loop that starts the next one, ends the downstream or clears up. The AtomicInteger state counts
 * pending drain requests so that only one thread runs that loop. Errors from upstream, mapper and
 * inner sources all meet in errors.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Maps each value to a source and subscribes to them one after another ({@link RetryingObserver}
 * is the active one). Errors are collected; with delayErrors they wait until every source has
 * run, otherwise the first one ends it all.
 */
public class SourceQueueObserver extends AtomicInteger implements Subscriber5, StreamSubscription {
    public final Subscriber5 downstream;
    public final ValueMapper mapper;
    public final boolean delayErrors;
    public final RetryingObserver inner;
    public final ErrorCollector errors = new ErrorCollector();
    public final EventQueue queue;
    public Disposable upstream;
    /**
     * True from the moment an inner source is subscribed; while it is set, drain leaves queued
     * values alone.
     */
    public volatile boolean active;
    public volatile boolean disposed;
    public volatile boolean done;

    public SourceQueueObserver(Subscriber5 downstream, ValueMapper mapper, int bufferSize, boolean delayErrors) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.queue = new EventQueue(bufferSize);
        this.inner = new RetryingObserver(downstream, this);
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
        this.queue.offer(value);
        drain();
    }

    @Override
    public void onError(Throwable error) {
        if (this.errors.tryAddError(error)) {
            this.done = true;
            drain();
        }
    }

    @Override
    public void onComplete() {
        this.done = true;
        drain();
    }

    public void drain() {
        // A nonzero count means another thread is already draining; the increment makes that
        // thread loop once more instead.
        if (getAndIncrement() != 0) {
            return;
        }
        do {
            if (this.disposed) {
                this.queue.clear();
                return;
            }
            if (!this.active) {
                // Without delayErrors, a stored error ends everything between sources, even with
                // values still queued.
                if (!this.delayErrors && this.errors.get() != null) {
                    this.queue.clear();
                    this.disposed = true;
                    this.errors.tryTerminateConsumer(this.downstream);
                    return;
                }
                // done is read before polling, so a value offered before completion is always seen
                // by the poll, and finished with no value really means nothing is left.
                boolean finished = this.done;
                Object value = this.queue.poll();
                if (finished && value == null) {
                    this.disposed = true;
                    this.errors.tryTerminateConsumer(this.downstream);
                    return;
                }
                if (value != null) {
                    SubscriptionConsumer source;
                    try {
                        source = (SubscriptionConsumer) Objects.requireNonNull(this.mapper.apply(value),
                                "The mapper returned a null ObservableSource");
                    } catch (Throwable error) {
                        // A mapper failure stops the upstream, drops queued values and ends
                        // downstream with that error, whatever delayErrors says.
                        ErrorHandler.throwIfFatal(error);
                        this.disposed = true;
                        this.upstream.dispose();
                        this.queue.clear();
                        this.errors.tryAddError(error);
                        this.errors.tryTerminateConsumer(this.downstream);
                        return;
                    }
                    this.active = true;
                    AbstractStream.subscribeTo(source, this.inner);
                }
            }
        } while (decrementAndGet() != 0);
    }

    /**
     * Disposing cuts both upstream and the active inner source; any later drain just clears the
     * queue.
     */
    @Override
    public void dispose() {
        this.disposed = true;
        if (this.upstream != null) {
            this.upstream.dispose();
        }
        DisposableHelper.dispose(this.inner);
        this.errors.tryTerminateAndReport();
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
