/*
 * Collects upstream signals into the queue and hands them to at most one downstream Subscriber.
 * Upstream is asked for unbounded items, while downstream demand is tracked in requested. Every
 * emission goes through drain, which wip serializes so that one thread emits at a time; signals
 * that arrive during a pass make it loop again. queue, downstream and requested are read and
 * written under the instance monitor, and done and cancelled are volatile flags set before drain
 * runs.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A processor for a single Subscriber (a unicast processor): items taken before it subscribes
 * wait in a queue that starts at capacityHint and grows as needed, and are then handed on as the
 * Subscriber requests them, followed by the error or completion. A second Subscriber gets an
 * IllegalStateException.
 */
public final class BoundedQueue extends SubscriberBase {
    private final ArrayDeque queue;
    /**
     * Counts pending drain calls; any nonzero value means a drain loop is already running.
     */
    private final AtomicInteger wip = new AtomicInteger();
    private Subscriber downstream;
    /**
     * Outstanding downstream demand, where Long.MAX_VALUE means unbounded and is never
     * decremented.
     */
    private long requested;
    private volatile boolean done;
    private volatile boolean cancelled;
    /**
     * Written before the volatile write of done, so a drain that reads done as true also sees
     * this.
     */
    private Throwable error;

    public BoundedQueue(int capacityHint) {
        Checks.checkPositive(capacityHint, "capacityHint");
        this.queue = new ArrayDeque(capacityHint);
    }

    @Override
    public final void onSubscribe(FlowSubscription subscription) {
        // A subscription arriving after termination or cancellation is cancelled; otherwise
        // everything is requested because the queue can grow.
        if (this.done || this.cancelled) {
            subscription.cancel();
        } else {
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onNext(Object value) {
        Objects.requireNonNull(value, "onNext called with a null value.");
        if (this.done || this.cancelled) {
            return;
        }
        synchronized (this) {
            this.queue.offer(value);
        }
        drain();
    }

    @Override
    public final void onError(Throwable error) {
        Objects.requireNonNull(error, "onError called with a null Throwable.");
        if (this.done || this.cancelled) {
            // A late error cannot reach downstream, so it goes to RxErrors.onError instead.
            RxErrors.onError(error);
            return;
        }
        this.error = error;
        this.done = true;
        drain();
    }

    @Override
    public final void onComplete() {
        if (this.done || this.cancelled) {
            return;
        }
        this.done = true;
        drain();
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        synchronized (this) {
            // The check and the set happen under one lock, so two concurrent subscribers cannot
            // both be accepted; the drain that follows delivers items queued before subscription.
            if (this.downstream == null) {
                this.downstream = subscriber;
                subscriber.onSubscribe(new QueueSubscription());
                drain();
                return;
            }
        }
        // The rejected subscriber still gets onSubscribe before its error, with a subscription
        // that ignores request and cancel.
        subscriber.onSubscribe(new Subscription2() {
            @Override
            public void request(long n) {
            }

            @Override
            public void cancel() {
            }
        });
        subscriber.onError(new IllegalStateException("This processor allows only a single Subscriber"));
    }

    /** Hands on what is queued, as far as requested; one thread at a time, the others mark a missed pass. */
    private void drain() {
        if (this.wip.getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        while (true) {
            Subscriber subscriber;
            synchronized (this) {
                subscriber = this.downstream;
            }
            if (subscriber != null) {
                while (true) {
                    if (this.cancelled) {
                        synchronized (this) {
                            this.queue.clear();
                        }
                        break;
                    }
                    // done is read before the queue is checked: if it is true, every offer already
                    // happened, so an empty queue later really means the end.
                    boolean finished = this.done;
                    Object next;
                    synchronized (this) {
                        // With zero demand nothing is polled; for example, with requested 2 and
                        // three queued items, two are sent and the third waits for a request.
                        next = this.requested != 0 ? this.queue.poll() : null;
                        if (next != null && this.requested != Long.MAX_VALUE) {
                            this.requested--;
                        }
                    }
                    if (next != null) {
                        subscriber.onNext(next);
                        continue;
                    }
                    boolean empty;
                    synchronized (this) {
                        empty = this.queue.isEmpty();
                    }
                    if (finished && empty) {
                        // Setting cancelled makes the terminal signal fire once and later passes
                        // clear the queue.
                        this.cancelled = true;
                        Throwable failure = this.error;
                        if (failure != null) {
                            subscriber.onError(failure);
                        } else {
                            subscriber.onComplete();
                        }
                    }
                    break;
                }
            }
            // Subtracts the requests this pass covered; for example, two calls during a pass leave
            // wip at 3, so missed becomes 2 and the loop runs again.
            missed = this.wip.addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    private final class QueueSubscription implements Subscription2 {
        @Override
        public void request(long n) {
            if (n <= 0) {
                RxErrors.onError(new IllegalArgumentException("n > 0 required but it was " + n));
                return;
            }
            synchronized (BoundedQueue.this) {
                long sum = BoundedQueue.this.requested + n;
                // The sum saturates: Long.MAX_VALUE - 1 plus 5 overflows to a negative number and
                // becomes Long.MAX_VALUE.
                BoundedQueue.this.requested = sum < 0 ? Long.MAX_VALUE : sum;
            }
            drain();
        }

        @Override
        public void cancel() {
            if (!BoundedQueue.this.cancelled) {
                BoundedQueue.this.cancelled = true;
                drain();
            }
        }
    }
}
