/*
 * A switch-map operator. Each upstream item is mapped to a new source, the newest inner subscriber
 * replaces the previous one, and items held by the current inner are pushed downstream only within
 * the requested amount. The AtomicInteger it extends is the drain work counter, so one thread at a
 * time runs the emit loop. requested, inner, done, cancelled and errors are shared between
 * upstream callbacks, inner subscribers and downstream calls.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchMapSubscriber2 extends AtomicInteger implements j32, Subscription2 {

    public final DownstreamSink downstream;

    public final SourceMapper mapper;

    public final AtomicReference inner;

    public final AtomicLong requested;

    public Subscription2 upstream;
    public final ErrorCollector errors;

    public volatile boolean done;

    public volatile boolean cancelled;

    public long emitted;

    /**
     * A sentinel that onError, cancel and a mapper failure put into inner. When a(Object) sees it,
     * a(Object) stops without subscribing any new source.
     */
    public static final SwitchMapInner CANCELLED = new SwitchMapInner(null);


    public SwitchMapSubscriber2(DownstreamSink downstream, SourceMapper mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.errors = new ErrorCollector();
        this.requested = new AtomicLong();
        this.inner = new AtomicReference<>();
    }


    @Override

    public final void a(q35 s) {
        // Upstream demand is unbounded. Downstream demand is enforced only in drain, by comparing
        // emitted against requested.
        if (SubscriptionState.validate(upstream, s)) {
            upstream = s;

            downstream.attach(this);

            s.request(Long.MAX_VALUE);
        }
    }


    @Override

    public final void a(Object t) {

        SwitchMapInner current = (SwitchMapInner) inner.get();

        if (current != null) {
            AtomicDisposables.a(current);
        }

        ItemSource source;

        try {
            source = (ItemSource) mapper.apply(t);
        } catch (Throwable ex) {
            ErrorHandler.throwIfFatal(ex);
            upstream.cancel();
            inner.getAndSet(CANCELLED);
            onError(ex);
            return;
        }

        SwitchMapInner nextInner = new SwitchMapInner(this);

        // The new inner is installed only if inner still holds the value just read, and the loop
        // retries when another thread changed it. If inner has become CANCELLED, the mapped source
        // is never subscribed.
        for (; ; ) {
            current = (SwitchMapInner) inner.get();
            if (current == CANCELLED) {
                break;
            }

            if (inner.compareAndSet(current, nextInner)) {
                ((AbstractItemSource) source).subscribe(nextInner);
                break;
            }
        }
    }


    @Override

    public final void onError(Throwable t) {
        // Only an error that errors.tryAdd accepts changes state. When tryAdd returns false,
        // nothing else happens.
        if (errors.tryAdd(t)) {
            AtomicReference ar = inner;
            SwitchMapInner a = (SwitchMapInner) ar.getAndSet(CANCELLED);
            if (a != null && a != CANCELLED) {
                AtomicDisposables.a(a);
            }
            done = true;
            drain();
        }
    }


    @Override

    public final void a() {
        // Completion only marks done. drain ends the stream once no inner remains and no error is
        // pending.
        done = true;
        drain();
    }


    @Override

    public final void request(long n) {
        // Demand is added to requested through BackpressureCounter, and drain is then run so held
        // items can go out.
        BackpressureCounter.add(requested, n);
        drain();
    }


    @Override
    public final void cancel() {
        // cancelled is set first so a running drain returns at its next check. After that,
        // upstream is cancelled, any live inner is swapped for CANCELLED, and errors.terminate
        // runs.
        cancelled = true;
        upstream.cancel();

        AtomicReference ar = inner;
        SwitchMapInner a = (SwitchMapInner) ar.getAndSet(CANCELLED);
        if (a != null && a != CANCELLED) {
            AtomicDisposables.a(a);
        }
        errors.terminate();
    }

    public final void drain() {
        // Only the caller that raises the counter from 0 runs the loop, and other callers just add
        // to it. For example, two drain calls during a pass leave the count at 3. The exit check
        // then subtracts 1, leaving 2, so the loop runs again, and the next check subtracts 2,
        // reaching 0.
        if (getAndIncrement() != 0) {
            return;
        }

        int missed = 1;
        long e = emitted;
        DownstreamSink a = downstream;
        ErrorCollector errors = this.errors;
        AtomicReference ar = inner;
        AtomicLong requested = this.requested;

        for (; ; ) {
            if (cancelled) {
                return;
            }

            // A pending error wins over any held item. It is handed to errors.deliverTo and the
            // loop stops.
            if (errors.get() != null) {
                errors.deliverTo(a);
                return;
            }

            boolean d = done;
            SwitchMapInner inner = (SwitchMapInner) ar.get();
            boolean empty = inner == null;

            // Being done with no inner ends the stream through the same deliverTo call.
            if (d && empty) {
                errors.deliverTo(a);
                return;
            }

            if (!empty) {
                Object item = inner.item;
                // An item goes out only while the emitted count e is below requested. The inner is
                // cleared from the slot by CAS, the clearing stops if another thread replaced it
                // meanwhile, and then the item is pushed and counted.
                if (item != null && e != requested.get()) {
                    while (!ar.compareAndSet(inner, null)) {
                        if (ar.get() != inner) {
                            break;
                        }
                    }
                    a.push(item);
                    e++;
                    continue;
                }
            }

            // emitted is written back only at the exit check, because only the drain owner reads
            // or writes it.
            emitted = e;
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
