package com.belrorix.camerakit.internal;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A processor that multicasts to its subscribers at the pace of the slowest: items wait in a
 * queue of bufferSize until every current subscriber has asked for one, then go to all of them.
 * After d() (start) it takes items without an upstream; with an upstream it asks for bufferSize
 * items and one more for each item it passes on. Completion or an error reaches the subscribers
 * once the queue is empty; later subscribers get it at once.
 */
public final class MulticastProcessor implements Subscriber {
    public final int bufferSize;
    final ArrayDeque queue = new ArrayDeque();
    final CopyOnWriteArrayList<Inner> subscribers = new CopyOnWriteArrayList<>();
    final AtomicInteger wip = new AtomicInteger();
    Subscription2 upstream;
    volatile boolean done;
    Throwable error;

    public MulticastProcessor(int bufferSize) {
        if (bufferSize <= 0) {
            throw new IllegalArgumentException("bufferSize > 0 required but it was " + bufferSize);
        }
        this.bufferSize = bufferSize;
    }

    /** Starts the processor without an upstream, so it takes items through onNext. */
    public final void d() {
        synchronized (this) {
            if (upstream == null) {
                upstream = SubscriptionState.CANCELLED;
            }
        }
    }

    @Override
    public final void onSubscribe(Subscription2 subscription) {
        synchronized (this) {
            if (upstream != null) {
                subscription.cancel();
                return;
            }
            upstream = subscription;
        }
        subscription.request(bufferSize);
    }

    @Override
    public final void onNext(Object value) {
        if (done) {
            return;
        }
        java.util.Objects.requireNonNull(value, "onNext called with a null value.");
        boolean full;
        synchronized (this) {
            full = queue.size() >= bufferSize;
            if (!full) {
                queue.offer(value);
            }
        }
        if (full) {
            onError(new IllegalStateException("MulticastProcessor: queue is full, could not emit value due to lack of requests"));
            return;
        }
        drain();
    }

    @Override
    public final void onError(Throwable error) {
        java.util.Objects.requireNonNull(error, "onError called with a null Throwable.");
        if (done) {
            RxErrors.onError(error);
            return;
        }
        this.error = error;
        done = true;
        drain();
    }

    @Override
    public final void onComplete() {
        done = true;
        drain();
    }

    /** Attaches a subscriber: it gets the items that come after it asks for them. */
    public final void subscribe(Subscriber subscriber) {
        Inner inner = new Inner(subscriber, this);
        subscriber.onSubscribe(inner);
        subscribers.add(inner);
        if (inner.cancelled) {
            subscribers.remove(inner);
        }
        drain();
    }

    final void drain() {
        if (wip.getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        do {
            while (true) {
                boolean terminated = done;
                boolean empty;
                synchronized (this) {
                    empty = queue.isEmpty();
                }
                if (terminated && empty) {
                    Throwable failure = error;
                    for (Inner inner : subscribers) {
                        subscribers.remove(inner);
                        if (failure != null) {
                            inner.downstream.onError(failure);
                        } else {
                            inner.downstream.onComplete();
                        }
                    }
                    break;
                }
                if (empty || subscribers.isEmpty()) {
                    break;
                }
                boolean ready = true;
                for (Inner inner : subscribers) {
                    if (inner.get() <= 0L) {
                        ready = false;
                        break;
                    }
                }
                if (!ready) {
                    break;
                }
                Object value;
                synchronized (this) {
                    value = queue.poll();
                }
                for (Inner inner : subscribers) {
                    if (inner.get() != Long.MAX_VALUE) {
                        inner.decrementAndGet();
                    }
                    inner.downstream.onNext(value);
                }
                Subscription2 source = upstream;
                if (source != null && source != SubscriptionState.CANCELLED) {
                    source.request(1);
                }
            }
            missed = wip.addAndGet(-missed);
        } while (missed != 0);
    }

    /** One subscriber's subscription: its outstanding demand. */
    static final class Inner extends AtomicLong implements FlowSubscription {
        final Subscriber downstream;
        final MulticastProcessor parent;
        volatile boolean cancelled;

        Inner(Subscriber downstream, MulticastProcessor parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        @Override
        public void request(long n) {
            if (SubscriptionState.validate(n)) {
                DemandHelper.add(this, n);
                parent.drain();
            }
        }

        @Override
        public void cancel() {
            if (!cancelled) {
                cancelled = true;
                parent.subscribers.remove(this);
                parent.drain();
            }
        }
    }
}
