/*
 * The coordinator is both the downstream's subscription and the state its inner subscribers share.
 * Each inner queues items and calls drain. Drain uses this AtomicInteger as a work counter so only
 * one thread emits at a time. current keeps items already taken from some sources while others are
 * still empty, so a partly filled row survives between drain passes. After emitting e rows, drain
 * asks every inner for e more and lowers requested by e.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Zips back-pressured sources: each time every source has an item queued, it takes one from each
 * and emits what the zipper makes of them, as many times as the subscriber asked. The first error
 * ends the zip; so does a source that completes with nothing left queued. Items are pulled from
 * the sources in step with what goes downstream.
 */
public final class FlowableZipCoordinator extends AtomicInteger implements Subscription2 {
    public final Subscriber downstream;
    public final FlowableZipInnerSubscriber[] sources;
    public final ValueMapper zipper;
    /**
     * Outstanding downstream demand; Long.MAX_VALUE is treated as unbounded and is never
     * decreased.
     */
    public final AtomicLong requested = new AtomicLong();
    public final AtomicReference<Throwable> errors = new AtomicReference<>();
    /**
     * One slot per source for the row being built; null means that source has not supplied its
     * item yet.
     */
    public final Object[] current;
    public volatile boolean cancelled;

    public FlowableZipCoordinator(Subscriber downstream, ValueMapper zipper, int n, int prefetch) {
        this.downstream = downstream;
        this.zipper = zipper;
        FlowableZipInnerSubscriber[] inners = new FlowableZipInnerSubscriber[n];
        for (int i = 0; i < n; i++) {
            inners[i] = new FlowableZipInnerSubscriber(this, prefetch);
        }
        this.sources = inners;
        this.current = new Object[n];
    }

    public final void error(FlowableZipInnerSubscriber inner, Throwable error) {
        // Only the first error is kept and leads to a drain; any later error goes to
        // RxErrors.onError instead.
        if (this.errors.compareAndSet(null, error)) {
            inner.done = true;
            drain();
        } else {
            RxErrors.onError(error);
        }
    }

    @Override
    public final void request(long n) {
        if (SubscriptionState.validate(n)) {
            DemandHelper.add(this.requested, n);
            drain();
        }
    }

    @Override
    public final void cancel() {
        // The cancelled flag makes drain return without signalling anything further downstream.
        if (!this.cancelled) {
            this.cancelled = true;
            cancelAll();
        }
    }

    public final void cancelAll() {
        for (FlowableZipInnerSubscriber inner : this.sources) {
            inner.cancel();
        }
    }

    /** Ends the zip when a source is done with nothing queued: true if it ended. */
    private boolean checkTerminated(FlowableZipInnerSubscriber inner, boolean empty) {
        if (inner.done && empty) {
            cancelAll();
            Throwable error = this.errors.get();
            if (error != null) {
                this.downstream.onError(error);
            } else {
                this.downstream.onComplete();
            }
            return true;
        }
        return false;
    }

    public final void drain() {
        // A caller that finds the counter non-zero only increments it, which makes the thread
        // already draining loop once more.
        if (getAndIncrement() != 0) {
            return;
        }
        Subscriber a = this.downstream;
        FlowableZipInnerSubscriber[] qs = this.sources;
        int n = qs.length;
        Object[] values = this.current;
        int missed = 1;
        while (true) {
            long r = this.requested.get();
            long e = 0L;
            while (r != e) {
                if (this.cancelled) {
                    return;
                }
                if (this.errors.get() != null) {
                    cancelAll();
                    a.onError(this.errors.get());
                    return;
                }
                boolean empty = false;
                for (int j = 0; j < n; j++) {
                    // Only empty slots are polled, so a source that already gave its item for this
                    // row is not read again. done is read before poll so that "done and nothing
                    // polled" really means no item can still arrive.
                    if (values[j] == null) {
                        FlowableZipInnerSubscriber inner = qs[j];
                        boolean done = inner.done;
                        Object v = inner.queue.poll();
                        boolean sourceEmpty = v == null;
                        // For example, with two sources where A has an item queued and B is done
                        // with an empty queue, the zip ends here with onComplete, or with the
                        // stored error, and A's item is dropped.
                        if (checkTerminated(inner, done && sourceEmpty)) {
                            return;
                        }
                        if (sourceEmpty) {
                            empty = true;
                        } else {
                            values[j] = v;
                        }
                    }
                }
                if (empty) {
                    // The row is not complete yet, so drain stops emitting and waits for more
                    // items.
                    break;
                }
                Object v;
                try {
                    // The zipper gets a copy, because the Arrays.fill below clears values for the
                    // next row.
                    v = this.zipper.apply(values.clone());
                    if (v == null) {
                        throw new NullPointerException("The zipper returned a null value");
                    }
                } catch (Throwable error) {
                    ErrorHandler.throwIfFatal(error);
                    cancelAll();
                    this.errors.compareAndSet(null, error);
                    a.onError(this.errors.get());
                    return;
                }
                a.onNext(v);
                e++;
                Arrays.fill(values, null);
            }
            // Even with no demand left, the empty slots are polled so that a finished, empty
            // source still ends the zip without a further request.
            if (r == e) {
                if (this.cancelled) {
                    return;
                }
                if (this.errors.get() != null) {
                    cancelAll();
                    a.onError(this.errors.get());
                    return;
                }
                for (int j = 0; j < n; j++) {
                    if (values[j] == null) {
                        FlowableZipInnerSubscriber inner = qs[j];
                        boolean done = inner.done;
                        Object v = inner.queue.poll();
                        boolean sourceEmpty = v == null;
                        if (checkTerminated(inner, done && sourceEmpty)) {
                            return;
                        }
                        if (!sourceEmpty) {
                            values[j] = v;
                        }
                    }
                }
            }
            // Each inner is asked for as many items as rows were emitted, since every row took
            // exactly one item from each source.
            if (e != 0L) {
                for (FlowableZipInnerSubscriber inner : qs) {
                    inner.request(e);
                }
                if (r != Long.MAX_VALUE) {
                    this.requested.addAndGet(-e);
                }
            }
            // For example, if two drain calls arrived during this pass the counter is 3.
            // Subtracting 1 leaves 2, so the loop runs again, and the next subtraction of 2
            // reaches 0 and exits.
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }
}
