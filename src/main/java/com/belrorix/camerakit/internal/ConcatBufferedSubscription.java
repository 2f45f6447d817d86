/*
 * Buffers the values of one keyed group in a single-producer queue and replays them to at most one
 * downstream subscriber, on behalf of a parent GroupByObserver. The inherited AtomicInteger counts
 * drain requests so that only one thread runs the drain loop at a time. The separate wip field
 * holds flag bits: bit 1 records that a subscriber has arrived, and bit 2 blocks the parent
 * cleanup. On cancellation, the group removes its key from the parent's e and decrements the
 * parent's counter, calling the parent's f.b() when that counter reaches zero.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ConcatBufferedSubscription extends AtomicInteger implements StreamDisposable, SubscriptionConsumer {
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final AtomicReference downstream = new AtomicReference();
    /**
     * Read by drain only after done is seen as true; a non-null error ends the stream with onError
     * even if values remain queued.
     */
    public Throwable error;
    public volatile boolean done;
    public final GroupByObserver parent;
    public final SpscLinkedArrayQueue queue;
    /**
     * Flag bits, separate from the inherited drain counter: 1 means subscribed, and 2 suppresses
     * removal from the parent.
     */
    public final AtomicInteger wip = new AtomicInteger();
    /**
     * Group key; a null key is replaced by GroupByObserver.h whenever the group removes itself
     * from the parent.
     */
    public final Object value;

    public ConcatBufferedSubscription(int capacity, GroupByObserver parent, Object value) {
        this.queue = new SpscLinkedArrayQueue(capacity);
        this.parent = parent;
        this.value = value;
    }

    @Override
    public final boolean p() {
        return this.cancelled.get();
    }

    @Override
    public final void subscribe(Subscriber5 subscriber) {
        int state;
        // The compare-and-set loop sets bit 1 exactly once; a second subscriber gets EmptyQueue as
        // its subscription followed by an IllegalStateException, and is never stored.
        do {
            state = this.wip.get();
            // Bit 1 marks that an observer has already subscribed
            if ((state & 1) != 0) {
                subscriber.onSubscribe(EmptyQueue.INSTANCE);
                subscriber.onError(new IllegalStateException("Only one Observer allowed!"));
                return;
            }
        } while (!this.wip.compareAndSet(state, state | 1));
        // onSubscribe runs before the subscriber is published to downstream, so drain cannot emit
        // onNext to it before onSubscribe has returned.
        subscriber.onSubscribe(this);
        this.downstream.lazySet(subscriber);
        // If the subscriber cancelled during onSubscribe, its reference is dropped instead of
        // starting a drain.
        if (this.cancelled.get()) {
            this.downstream.lazySet(null);
        } else {
            drain();
        }
    }

    @Override
    public final void b() {
        // Only the first cancel acts, and it does the cleanup itself only if it wins the drain
        // slot (getAndIncrement returns 0); otherwise the running drain loop sees cancelled and
        // cleans up. The counter is never decremented afterwards, so no later drain can start.
        if (this.cancelled.compareAndSet(false, true) && getAndIncrement() == 0) {
            this.downstream.lazySet(null);
            if ((this.wip.get() & 2) == 0) {
                Object key = this.value;
                if (key == null) {
                    key = GroupByObserver.h;
                }
                this.parent.e.remove(key);
                if (this.parent.decrementAndGet() == 0) {
                    this.parent.f.b();
                }
            }
        }
    }

    /**
     * Uses a missed-counter loop: the first caller enters while later callers only bump the
     * counter. For example, if two more drain calls arrive during the first pass, the counter is
     * 3; addAndGet(-1) gives 2, so the loop runs again, and then addAndGet(-2) gives 0 and it
     * exits.
     */
    public final void drain() {
        int empty;
        if (getAndIncrement() == 0) {
            SpscLinkedArrayQueue pending = this.queue;
            Subscriber5 subscriber = (Subscriber5) this.downstream.get();
            int missed = 1;
            while (true) {
                if (subscriber != null) {
                    while (true) {
                        // done is read before polling, so a null poll with done already true means
                        // the queue really is empty, rather than missing a value offered just
                        // before completion.
                        boolean finished = this.done;
                        Object poll = pending.poll();
                        if (poll == null) {
                            empty = 1;
                        } else {
                            empty = 0;
                        }
                        // Cancellation takes priority over both queued values and errors: the
                        // queue is cleared and the same parent cleanup as in b() runs, unless bit
                        // 2 is set.
                        if (this.cancelled.get()) {
                            this.queue.clear();
                            this.downstream.lazySet(null);
                            if ((this.wip.get() & 2) == 0) {
                                GroupByObserver owner = this.parent;
                                Object key = this.value;
                                if (key == null) {
                                    key = GroupByObserver.h;
                                }
                                owner.e.remove(key);
                                if (owner.decrementAndGet() == 0) {
                                    owner.f.b();
                                    return;
                                }
                                return;
                            }
                            return;
                        } else if (finished) {
                            // An error is delivered at once and any values still queued are
                            // dropped, whereas normal completion waits until the queue is empty.
                            Throwable th = this.error;
                            if (th != null) {
                                this.queue.clear();
                                this.downstream.lazySet(null);
                                subscriber.onError(th);
                                return;
                            } else if (empty != 0) {
                                this.downstream.lazySet(null);
                                subscriber.onComplete();
                                return;
                            }
                        }
                        if (empty != 0) {
                            break;
                        }
                        subscriber.onNext(poll);
                    }
                }
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
                // A subscriber that arrived after this drain started is picked up on the next
                // pass.
                if (subscriber == null) {
                    subscriber = (Subscriber5) this.downstream.get();
                }
            }
        }
    }
}
