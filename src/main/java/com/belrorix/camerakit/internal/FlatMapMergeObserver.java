/*
 * Subscribes at once to the source the mapper makes of each upstream value and passes the values
 * of all of them downstream. The list inners, guarded by its own lock, holds one observer per
 * running source; done marks the upstream as finished and cancelled stops everything. The
 * AtomicInteger this object extends serializes e(): every terminal signal or dispose bumps it and
 * only the caller that raised it from 0 runs the loop, which repeats while more signals arrived.
 * The downstream ends once the upstream is done and every inner has been removed.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Merges the sources the mapper makes of each upstream value into the downstream observer a:
 * every source is subscribed at once through a {@link DrainingInnerObserver}; a value of an inner
 * goes straight downstream when no other signal is being delivered, else into the inner's queue
 * (of d values a chunk) that the drain loop e() empties. The first error (collected in g) ends
 * everything.
 */
public final class FlatMapMergeObserver extends AtomicInteger implements Subscriber5, StreamDisposable {
    public final Subscriber5 a;
    public final ValueMapper b;
    public final int d;
    public final ErrorCollector g = new ErrorCollector();
    final List inners = new ArrayList();
    Disposable upstream;
    volatile boolean done;
    volatile boolean cancelled;

    public FlatMapMergeObserver(Subscriber5 downstream, ValueMapper mapper, int bufferSize) {
        this.a = downstream;
        this.b = mapper;
        this.d = bufferSize;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.a.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object value) {
        // Values after the upstream's terminal signal are ignored.
        if (this.done) {
            return;
        }
        SubscriptionConsumer source;
        try {
            source = (SubscriptionConsumer) Objects.requireNonNull(this.b.apply(value), "The mapper returned a null ObservableSource");
        } catch (Throwable error) {
            ErrorHandler.throwIfFatal(error);
            this.upstream.dispose();
            onError(error);
            return;
        }
        DrainingInnerObserver inner = new DrainingInnerObserver(this);
        synchronized (this.inners) {
            // The cancelled check and the add share the lock with the snapshots in d() and
            // clearInners(), so no inner is added after cancellation has been seen under the lock.
            if (this.cancelled) {
                return;
            }
            this.inners.add(inner);
        }
        // Subscribing happens outside the lock, which is held only for the list change.
        source.subscribe(inner);
    }

    @Override
    public void onError(Throwable error) {
        // An error after the upstream has finished goes to RxErrors.onError instead of downstream.
        if (this.done) {
            RxErrors.onError(error);
            return;
        }
        if (this.g.a(error)) {
            this.done = true;
            // The upstream and all inners are disposed at once; the drain then ends the
            // downstream.
            d();
            if (getAndIncrement() == 0) {
                e();
            }
        }
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        if (getAndIncrement() == 0) {
            e();
        }
    }

    @Override
    public void b() {
        if (!this.cancelled) {
            this.cancelled = true;
            d();
            // When no drain is running the queues are cleared here; otherwise the raised counter
            // makes the running drain loop again, see cancelled in checkTerminate and clear them.
            if (getAndIncrement() == 0) {
                clearInners();
            }
        }
    }

    @Override
    public boolean p() {
        return this.cancelled;
    }

    /** Disposes the upstream and every inner source. */
    public void d() {
        if (this.upstream != null) {
            this.upstream.dispose();
        }
        Object[] current;
        synchronized (this.inners) {
            // Only the copy is taken under the lock; disposing runs outside it.
            current = this.inners.toArray();
        }
        for (Object inner : current) {
            DisposableHelper.dispose((DrainingInnerObserver) inner);
        }
    }

    void clearInners() {
        Object[] current;
        synchronized (this.inners) {
            current = this.inners.toArray();
            this.inners.clear();
        }
        for (Object o : current) {
            PlainQueue queue = ((DrainingInnerObserver) o).queue;
            if (queue != null) {
                queue.clear();
            }
        }
    }

    /** The drain loop, run by whoever moved the counter from 0: empties the inners' queues in turn. */
    public void e() {
        Subscriber5 downstream = this.a;
        int missed = 1;
        while (true) {
            if (checkTerminate()) {
                return;
            }
            Object[] current;
            synchronized (this.inners) {
                current = this.inners.toArray();
            }
            for (Object o : current) {
                DrainingInnerObserver inner = (DrainingInnerObserver) o;
                PlainQueue queue = inner.queue;
                if (queue != null) {
                    while (true) {
                        Object value;
                        try {
                            // A poll that throws disposes only that inner and passes the error to
                            // g, which checkTerminate then acts on.
                            value = queue.poll();
                        } catch (Throwable error) {
                            ErrorHandler.throwIfFatal(error);
                            DisposableHelper.dispose(inner);
                            this.g.a(error);
                            if (checkTerminate()) {
                                return;
                            }
                            removeInner(inner);
                            break;
                        }
                        if (value == null) {
                            break;
                        }
                        downstream.onNext(value);
                        // Cancellation and errors are checked after every value, so no further
                        // value follows either.
                        if (checkTerminate()) {
                            return;
                        }
                    }
                }
                PlainQueue queue2 = inner.queue;
                // An inner is dropped only when it is done and nothing of it is left queued; a
                // null queue counts as empty.
                if (inner.done && (queue2 == null || queue2.isEmpty())) {
                    removeInner(inner);
                }
            }
            boolean innersEmpty;
            synchronized (this.inners) {
                innersEmpty = this.inners.isEmpty();
            }
            // The downstream is ended only when the upstream is done and no inner is left; g is
            // then handed the downstream.
            if (this.done && innersEmpty) {
                this.g.a(downstream);
                return;
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    void removeInner(DrainingInnerObserver inner) {
        synchronized (this.inners) {
            this.inners.remove(inner);
        }
    }

    boolean checkTerminate() {
        if (this.cancelled) {
            clearInners();
            return true;
        }
        Throwable error = (Throwable) this.g.get();
        if (error != null) {
            // Setting cancelled makes a later dispose do nothing and stops onNext from adding new
            // inners.
            this.cancelled = true;
            d();
            clearInners();
            this.g.a(this.a);
            return true;
        }
        return false;
    }
}
