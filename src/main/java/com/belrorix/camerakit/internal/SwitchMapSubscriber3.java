/*
 * Maps each upstream item to a single and emits only the newest single's result. current holds the
 * active inner subscriber, or CANCELLED once the operator stops. a(Object) replaces the inner,
 * drain reads and delivers its item, and cancel and onError store CANCELLED. The inherited
 * AtomicInteger counts pending drain requests so that only one thread emits at a time.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchMapSubscriber3 extends AtomicInteger implements j32, q35 {
    /**
     * Sentinel stored in current after termination; once a(Object) sees it, no new inner is
     * installed.
     */
    public static final SwitchInnerSubscriber CANCELLED = new SwitchInnerSubscriber(null);
    public final AtomicReference current;
    public final p35 downstream;
    public volatile boolean done;
    public volatile boolean cancelled;
    public long emitted;
    public final j9 errors;
    public final AtomicLong requested;
    public final f62 mapper;
    public q35 upstream;

    public SwitchMapSubscriber3(p35 downstream, f62 mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.errors = new j9();
        this.requested = new AtomicLong();
        this.current = new AtomicReference();
    }

    @Override
    public final void a(Object obj) {
        SwitchInnerSubscriber previous = (SwitchInnerSubscriber) this.current.get();
        if (previous != null) {
            // The previous inner is disposed before mapping, so only the newest single can
            // deliver.
            AtomicDisposables.a(previous);
        }
        SingleSource source;
        SwitchInnerSubscriber inner;
        try {
            Object mapped = this.mapper.apply_2(obj);
            Objects.requireNonNull(mapped, "The mapper returned a null SingleSource");
            source = (SingleSource) mapped;
            inner = new SwitchInnerSubscriber(this);
        } catch (Throwable th) {
            // When the mapper throws or returns null, upstream is cancelled and CANCELLED is
            // stored so no later item installs an inner. The error then goes through onError.
            is1.a(th);
            this.upstream.cancel();
            this.current.getAndSet(CANCELLED);
            onError(th);
            return;
        }
        while (true) {
            SwitchInnerSubscriber expected = (SwitchInnerSubscriber) this.current.get();
            if (expected == CANCELLED) {
                return;
            }
            AtomicReference atomicReference = this.current;
            // Retries while current still holds the value just read. If another thread changed it,
            // the outer loop rereads it and checks again for CANCELLED.
            do {
                if (atomicReference.compareAndSet(expected, inner)) {
                    source.a(Observers.asSingleObserver(inner));
                    return;
                }
            } while (atomicReference.get() == expected);
        }
    }

    public final void drain() {
        // Only the call that raises the counter from 0 runs the loop; other calls just increment
        // it. For example, two drains arriving during one pass leave the counter at 3.
        // addAndGet(-1) then returns 2, and the next pass subtracts 2 to reach 0 and exit.
        if (getAndIncrement() == 0) {
            p35 downstream = this.downstream;
            j9 errors = this.errors;
            AtomicReference atomicReference = this.current;
            AtomicLong atomicLong = this.requested;
            long emitted = this.emitted;
            int missed = 1;
            while (!this.cancelled) {
                if (errors.get() != null) {
                    errors.a(downstream);
                    return;
                }
                boolean done = this.done;
                SwitchInnerSubscriber inner = (SwitchInnerSubscriber) atomicReference.get();
                boolean empty = inner == null;
                // done with no inner pending means upstream has ended and nothing is left to emit,
                // so the stream ends through errors.a(downstream).
                if (!done || !empty) {
                    if (!empty) {
                        Object item = inner.item;
                        // An item goes out only while emitted trails requested. With requested 3
                        // and emitted 2 one more is sent; at 3 and 3 the item waits in the inner.
                        if (item != null && emitted != atomicLong.get()) {
                            // Clears current only if it still holds this inner, so a newer inner
                            // installed meanwhile is kept.
                            while (!atomicReference.compareAndSet(inner, null) && atomicReference.get() == inner) {
                            }
                            downstream.a(item);
                            emitted++;
                            continue;
                        }
                    }
                    this.emitted = emitted;
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                } else {
                    errors.a(downstream);
                    return;
                }
            }
        }
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
        this.upstream.cancel();
        AtomicReference atomicReference = this.current;
        SwitchInnerSubscriber cancelledMarker = CANCELLED;
        SwitchInnerSubscriber previous = (SwitchInnerSubscriber) atomicReference.getAndSet(cancelledMarker);
        if (previous != null && previous != cancelledMarker) {
            AtomicDisposables.a(previous);
        }
        this.errors.a();
    }

    @Override
    public final void onError(Throwable th) {
        // Proceeds only when errors.a(th) returns true; otherwise this call changes nothing.
        if (this.errors.a(th)) {
            AtomicReference atomicReference = this.current;
            SwitchInnerSubscriber cancelledMarker = CANCELLED;
            SwitchInnerSubscriber previous = (SwitchInnerSubscriber) atomicReference.getAndSet(cancelledMarker);
            if (previous != null && previous != cancelledMarker) {
                AtomicDisposables.a(previous);
            }
            this.done = true;
            drain();
        }
    }

    @Override
    public final void a(q35 subscription) {
        if (s35.a(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.a(this);
            // Requests everything from upstream, since each item only replaces the current single;
            // downstream demand is tracked separately in requested.
            subscription.a(Long.MAX_VALUE);
        }
    }

    @Override
    public final void a() {
        this.done = true;
        drain();
    }

    @Override
    public final void a(long n) {
        fe.a(this.requested, n);
        drain();
    }
}
