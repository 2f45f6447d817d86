/*
 * Implements switch-map. Each upstream item is mapped to a new source, the previously active inner
 * subscription is cancelled, and only the newest inner's items go downstream. The current
 * reference holds the active inner, null when there is none, or TERMINATED once an error or cancel
 * ends the stream. drain is guarded by this object's AtomicInteger counter. It emits items,
 * completion and the collected error to downstream, and completes once upstream is done and no
 * inner remains.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchMapSubscriber extends AtomicInteger implements Subscriber5, CancelHandle {
    // Marker stored as the current inner subscriber once this subscriber has terminated.
    public static final SwitchInner TERMINATED = new SwitchInner(null, -1L, 1);
    public final ErrorCollector errors;
    public final Subscriber5 downstream;
    public volatile boolean done;
    public final ValueMapper mapper;
    public final int prefetch;
    public CancelHandle upstream;
    public volatile long index;
    public volatile boolean cancelled;
    public final AtomicReference current = new AtomicReference();

    static {
        // The marker is cancelled once at class load, before any instance can store it.
        CancelHandles.cancel(TERMINATED);
    }

    public SwitchMapSubscriber(Subscriber5 downstream, ValueMapper mapper, int prefetch) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.prefetch = prefetch;
        this.errors = new ErrorCollector();
    }

    @Override
    public final void onSubscribe(CancelHandle handle) {
        if (CancelHandles.validate(this.upstream, handle)) {
            this.upstream = handle;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object obj) {
        SwitchInner previous;
        boolean swapped;
        // Example: the third upstream item raises index to 3, and its inner is created with 3.
        long nextIndex = this.index + 1;
        this.index = nextIndex;
        SwitchInner active = (SwitchInner) this.current.get();
        // The old inner is cancelled before mapping, so it stops even if the mapper then fails.
        if (active != null) {
            CancelHandles.cancel(active);
        }
        SubscriptionConsumer source;
        try {
            Object apply = this.mapper.apply_2(obj);
            Objects.requireNonNull(apply, "The ObservableSource returned is null");
            source = (SubscriptionConsumer) apply;
        } catch (Throwable th) {
            // Fatal errors are rethrown; any other error cancels upstream and goes through onError
            // like an upstream failure.
            ErrorHandler.throwIfFatal(th);
            this.upstream.cancel();
            onError(th);
            return;
        }
        SwitchInner inner = new SwitchInner(this, nextIndex, this.prefetch);
        while (true) {
            previous = (SwitchInner) this.current.get();
            // After termination the new inner is neither installed nor subscribed.
            if (previous == TERMINATED) {
                return;
            }
            AtomicReference atomicReference = this.current;
            while (true) {
                // A concurrent swap, for example to TERMINATED, sends the outer loop back to read
                // current again.
                if (atomicReference.compareAndSet(previous, inner)) {
                    swapped = true;
                    break;
                } else if (atomicReference.get() != previous) {
                    swapped = false;
                    break;
                }
            }
            if (swapped) {
                // The subscription starts only after the swap, so the new inner is already current
                // before it can deliver items.
                source.subscribe(inner);
                return;
            }
        }
    }

    @Override
    public final void cancel() {
        // Only the first call does the work; later calls return at once.
        if (!this.cancelled) {
            this.cancelled = true;
            this.upstream.cancel();
            // Swapping in TERMINATED stops onNext from installing any further inner.
            SwitchInner inner = (SwitchInner) this.current.getAndSet(TERMINATED);
            if (inner != null) {
                CancelHandles.cancel(inner);
            }
            this.errors.terminateAndReport();
        }
    }

    public final void drain() {
        // Only the call that raises the counter from 0 drains; concurrent calls just add to the
        // counter, so the active drainer loops again.
        if (getAndIncrement() == 0) {
            Subscriber5 downstream = this.downstream;
            AtomicReference current = this.current;
            int missed = 1;
            while (!this.cancelled) {
                if (this.done) {
                    // Once upstream is done, a collected error wins over completion, and
                    // completion also needs current to be empty.
                    boolean empty = current.get() == null;
                    if ((Throwable) this.errors.get() != null) {
                        this.errors.terminateInto(downstream);
                        return;
                    }
                    if (empty) {
                        downstream.onComplete();
                        return;
                    }
                }
                SwitchInner inner = (SwitchInner) current.get();
                if (inner != null) {
                    PollableQueue queue = inner.queue;
                    if (queue != null) {
                        // Set when the outer loop has to re-check state before adjusting the missed count.
                        boolean retry = false;
                        while (true) {
                            if (this.cancelled) {
                                return;
                            }
                            // Items are taken only while this inner is still current; a replaced
                            // inner's queue is left, and the outer loop picks up the new one.
                            if (inner == current.get()) {
                                if ((Throwable) this.errors.get() != null) {
                                    this.errors.terminateInto(downstream);
                                    return;
                                }
                                // done is read before polling, so an inner that finishes after the
                                // poll counts as not done and is checked again on a later pass.
                                boolean innerDone = inner.done;
                                Object value;
                                try {
                                    value = queue.poll();
                                } catch (Throwable th) {
                                    ErrorHandler.throwIfFatal(th);
                                    this.errors.addOrReport(th);
                                    // The failing inner is cleared, then current is set to
                                    // TERMINATED and upstream cancelled, so the next outer pass
                                    // reports the error.
                                    while (!current.compareAndSet(inner, null) && current.get() == inner) {
                                    }
                                    SwitchInner terminated = (SwitchInner) this.current.getAndSet(TERMINATED);
                                    if (terminated != null) {
                                        CancelHandles.cancel(terminated);
                                    }
                                    this.upstream.cancel();
                                    this.done = true;
                                    retry = true;
                                    value = null;
                                }
                                boolean empty = value == null;
                                // An empty queue on an inner that isn't done ends this pass; when
                                // there is an item, it is emitted and polling goes on.
                                if (!innerDone || !empty) {
                                    if (empty) {
                                        break;
                                    }
                                    downstream.onNext(value);
                                    continue;
                                }
                                // A finished, drained inner is cleared only if it is still
                                // current, so a newer inner installed meanwhile is kept.
                                while (!current.compareAndSet(inner, null) && current.get() == inner) {
                                }
                            }
                            retry = true;
                            break;
                        }
                        if (retry) {
                            continue;
                        }
                    }
                }
                // Example: if two more signals arrived during this pass, the counter is 3, so
                // missed becomes 2 and the loop runs again; the next pass subtracts 2, reaches 0
                // and ends the drain.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        // An error that arrives after completion, or after the collector has terminated, goes to
        // the global handler instead of downstream.
        if (this.done || !this.errors.tryAddThrowable(th)) {
            RxErrors.onUnhandled(th);
            return;
        }
        // TERMINATED replaces the active inner, which is cancelled so it emits nothing more; drain
        // then delivers the error.
        SwitchInner inner = (SwitchInner) this.current.getAndSet(TERMINATED);
        if (inner != null) {
            CancelHandles.cancel(inner);
        }
        this.done = true;
        drain();
    }

    @Override
    public final boolean isCancelled() {
        return this.cancelled;
    }

    @Override
    public final void onComplete() {
        // A second onComplete, or one after onError, does nothing.
        if (!this.done) {
            this.done = true;
            drain();
        }
    }
}
