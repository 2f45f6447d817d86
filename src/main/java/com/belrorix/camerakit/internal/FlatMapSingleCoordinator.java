/*
 * Subscribes to the single-value source the mapper makes of each upstream value and passes the
 * results downstream with no demand limit. The AtomicInteger this object extends serializes
 * drain(): each signal bumps it and only the caller that raised it from 0 runs the loop.
 * pendingCount starts at 1 for the upstream, rises by one per subscribed source and falls on each
 * termination; zero with an empty queue ends the downstream.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps each upstream value to a single-value source and merges their results downstream as they
 * come: each source is observed by a {@link MergeSubscriber}. A result goes straight downstream
 * when no other signal is being delivered, else into the shared queue that drain() empties.
 * pendingCount counts the upstream plus the sources still running. Without delayErrors the
 * first error ends everything.
 */
public final class FlatMapSingleCoordinator extends AtomicInteger implements Subscriber5, StreamDisposable {
    public final Subscriber5 downstream;
    public final boolean delayErrors;
    public final ValueMapper mapper;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final AtomicInteger pendingCount = new AtomicInteger(1);
    public final ErrorCollector errors = new ErrorCollector();
    public final AtomicReference queue = new AtomicReference();
    public Disposable upstream;
    public volatile boolean cancelled;

    public FlatMapSingleCoordinator(Subscriber5 downstream, ValueMapper mapper, boolean delayErrors) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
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
        SubscriptionConsumer source;
        try {
            source = (SubscriptionConsumer) Objects.requireNonNull(this.mapper.apply(value), "The mapper returned a null SingleSource");
        } catch (Throwable error) {
            ErrorHandler.throwIfFatal(error);
            this.upstream.dispose();
            onError(error);
            return;
        }
        // The count is raised before subscribe, since the source may signal during that call.
        this.pendingCount.getAndIncrement();
        MergeSubscriber inner = new MergeSubscriber(this);
        // After cancellation, or when disposables refuses the add, the source is not subscribed.
        if (!this.cancelled && this.disposables.add(inner)) {
            source.subscribe((Subscriber5) inner);
        }
    }

    @Override
    public void onError(Throwable error) {
        // The upstream's error removes the upstream's share of pendingCount; a mapper failure
        // arrives here after disposing the upstream.
        this.pendingCount.decrementAndGet();
        if (this.errors.tryAddError(error)) {
            // Without delayErrors running sources are disposed, and the drain stops at its error
            // check on the next pass.
            if (!this.delayErrors) {
                this.disposables.dispose();
            }
            if (getAndIncrement() == 0) {
                drain();
            }
        }
    }

    @Override
    public void onComplete() {
        this.pendingCount.decrementAndGet();
        if (getAndIncrement() == 0) {
            drain();
        }
    }

    @Override
    public void b() {
        this.cancelled = true;
        this.upstream.dispose();
        this.disposables.dispose();
        // The queue is not cleared here; a later drain sees cancelled and clears it.
        this.errors.tryTerminateAndReport();
    }

    @Override
    public boolean p() {
        return this.cancelled;
    }

    void clear() {
        LinkedArrayQueue pending = (LinkedArrayQueue) this.queue.get();
        if (pending != null) {
            pending.clear();
        }
    }

    /** The drain loop, run by whoever moved the counter from 0. */
    public void drain() {
        int missed = 1;
        Subscriber5 a = this.downstream;
        while (true) {
            // With no demand to honour, the loop emits until the queue is empty, then waits for
            // another signal.
            while (true) {
                if (this.cancelled) {
                    clear();
                    return;
                }
                if (!this.delayErrors && this.errors.get() != null) {
                    clear();
                    this.errors.tryTerminateConsumer(a);
                    return;
                }
                boolean done = this.pendingCount.get() == 0;
                LinkedArrayQueue pending = (LinkedArrayQueue) this.queue.get();
                Object value = pending != null ? pending.poll() : null;
                boolean empty = value == null;
                // E.g. with pendingCount 0 and one queued result, that result is emitted first and
                // the following iteration ends the downstream.
                if (done && empty) {
                    this.errors.tryTerminateConsumer(a);
                    return;
                }
                if (empty) {
                    break;
                }
                a.onNext(value);
            }
            // Signals that arrived during the pass keep the counter above missed, so the loop runs
            // again instead of losing them.
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }
}
