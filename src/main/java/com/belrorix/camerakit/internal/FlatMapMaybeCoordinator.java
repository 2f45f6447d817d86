/*
 * Runs each upstream value through the mapper and subscribes to the source it returns, bounding
 * both the upstream values requested and the results sent downstream. requested holds the
 * downstream's outstanding demand. The AtomicInteger this object extends serializes drain(): every
 * signal bumps it and only the caller that raised it from 0 drains. active starts at 1 for the
 * upstream, grows by one per subscribed source and shrinks on each termination, so zero with an
 * empty queue means finished.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The back-pressured form of the merge of at-most-one-value sources: each upstream value is
 * mapped to a source observed by an {@link InnerSubscriber}; at most maxConcurrency run at once,
 * each finished one lets one more upstream value in. Results go downstream as far as it
 * requested, the rest wait in the shared queue that drain() empties. active counts the upstream
 * plus the running sources.
 */
public final class FlatMapMaybeCoordinator extends AtomicInteger implements Subscriber, Subscription2 {
    public final Subscriber downstream;
    public final boolean delayErrors;
    public final int maxConcurrency;
    public final ValueMapper mapper;
    public final AtomicLong requested = new AtomicLong();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final AtomicInteger active = new AtomicInteger(1);
    public final ErrorCollector errors = new ErrorCollector();
    public final AtomicReference queue = new AtomicReference();
    public Subscription2 upstream;
    public volatile boolean cancelled;

    public FlatMapMaybeCoordinator(Subscriber downstream, ValueMapper mapper, boolean delayErrors, int maxConcurrency) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
    }

    @Override
    public void onSubscribe(Subscription2 subscription) {
        if (SubscriptionState.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            int m = this.maxConcurrency;
            // The first request lets maxConcurrency upstream values in; Integer.MAX_VALUE is taken
            // as unbounded and becomes Long.MAX_VALUE.
            subscription.request(m == Integer.MAX_VALUE ? Long.MAX_VALUE : m);
        }
    }

    @Override
    public void onNext(Object value) {
        SubscriptionConsumer source;
        try {
            source = (SubscriptionConsumer) Objects.requireNonNull(this.mapper.apply(value), "The mapper returned a null MaybeSource");
        } catch (Throwable error) {
            ErrorHandler.throwIfFatal(error);
            this.upstream.cancel();
            onError(error);
            return;
        }
        // The count is raised before subscribe, because the source may signal during that call.
        this.active.getAndIncrement();
        InnerSubscriber inner = new InnerSubscriber(this);
        // No source is subscribed after cancellation or when disposables refuses the add.
        if (!this.cancelled && this.disposables.add(inner)) {
            source.subscribe((Subscriber5) inner);
        }
    }

    @Override
    public void onError(Throwable error) {
        // This is the upstream's error, so the upstream's share of active is removed; a mapper
        // failure comes here after cancelling the upstream.
        this.active.decrementAndGet();
        if (this.errors.tryAddError(error)) {
            // Without delayErrors all running sources are disposed and the drain stops on its
            // error check; with it they run on and the error waits until active reaches zero.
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
        this.active.decrementAndGet();
        if (getAndIncrement() == 0) {
            drain();
        }
    }

    @Override
    public void request(long n) {
        if (SubscriptionState.validate(n)) {
            BackpressureUtil.add(this.requested, n);
            if (getAndIncrement() == 0) {
                drain();
            }
        }
    }

    @Override
    public void cancel() {
        this.cancelled = true;
        this.upstream.cancel();
        this.disposables.dispose();
        this.errors.tryTerminateAndReport();
    }

    void clear() {
        LinkedArrayQueue pending = (LinkedArrayQueue) this.queue.get();
        if (pending != null) {
            pending.clear();
        }
    }

    /** The drain loop, run by whoever moved the counter from 0. */
    public void drain() {
        // missed is how many signals this pass accounts for; e.g. two signals during a pass leave
        // the counter at 3, addAndGet(-1) gives 2 so the loop repeats, and the next pass subtracts
        // 2 to reach 0 and exit.
        int missed = 1;
        Subscriber a = this.downstream;
        while (true) {
            long r = this.requested.get();
            long e = 0L;
            // At most r results go out per pass, r being the demand read at its start; e counts
            // what was emitted.
            while (e != r) {
                if (this.cancelled) {
                    clear();
                    return;
                }
                if (!this.delayErrors && this.errors.get() != null) {
                    clear();
                    this.errors.tryTerminate(a);
                    return;
                }
                boolean done = this.active.get() == 0;
                LinkedArrayQueue pending = (LinkedArrayQueue) this.queue.get();
                Object value = pending != null ? pending.poll() : null;
                boolean empty = value == null;
                if (done && empty) {
                    this.errors.tryTerminate(a);
                    return;
                }
                if (empty) {
                    break;
                }
                a.onNext(value);
                e++;
            }
            // With demand used up or zero, the terminal checks still run without polling, so
            // completion or an error reaches the downstream even when it requests nothing more.
            if (e == r) {
                if (this.cancelled) {
                    clear();
                    return;
                }
                if (!this.delayErrors && this.errors.get() != null) {
                    clear();
                    this.errors.tryTerminate(a);
                    return;
                }
                boolean done = this.active.get() == 0;
                LinkedArrayQueue pending = (LinkedArrayQueue) this.queue.get();
                if (done && (pending == null || pending.isEmpty())) {
                    this.errors.tryTerminate(a);
                    return;
                }
            }
            if (e != 0L) {
                BackpressureUtil.produced(this.requested, e);
                // As many new upstream values are requested as results were emitted; in unbounded
                // mode everything was requested at the start.
                if (this.maxConcurrency != Integer.MAX_VALUE) {
                    this.upstream.request(e);
                }
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }
}
