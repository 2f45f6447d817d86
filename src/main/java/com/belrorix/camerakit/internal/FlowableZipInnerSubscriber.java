/*
 * Each inner belongs to one coordinator. It buffers items in an unbounded concurrent queue, wakes
 * the coordinator's drain on every item and on completion, and hands errors to the coordinator.
 * Demand to its own upstream is batched: amounts from request add up in produced and are requested
 * upstream only once they reach limit.
 */
package com.belrorix.camerakit.internal;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One source of a {@link FlowableZipCoordinator}: it queues what its source gives, asking for
 * prefetch items at first and for more once three quarters of them have been taken.
 */
public final class FlowableZipInnerSubscriber extends AtomicReference<Subscription2> implements FlowSubscriber, Subscription2 {
    public final FlowableZipCoordinator parent;
    public final int prefetch;
    public final int limit;
    public final Queue<Object> queue = new ConcurrentLinkedQueue<>();
    public long produced;
    public volatile boolean done;

    public FlowableZipInnerSubscriber(FlowableZipCoordinator parent, int prefetch) {
        this.parent = parent;
        this.prefetch = prefetch;
        // For example, prefetch 128 gives 128 - 32 = 96, and prefetch 1 gives 1 - 0 = 1.
        this.limit = prefetch - (prefetch >> 2);
    }

    @Override
    public void onSubscribe(Subscription2 subscription) {
        // The first prefetch request is made only when setOnce accepted this subscription.
        if (SubscriptionState.setOnce(this, subscription)) {
            subscription.request(this.prefetch);
        }
    }

    @Override
    public void onNext(Object value) {
        this.queue.offer(value);
        this.parent.drain();
    }

    @Override
    public void onError(Throwable error) {
        this.parent.error(this, error);
    }

    @Override
    public void onComplete() {
        this.done = true;
        this.parent.drain();
    }

    @Override
    public void cancel() {
        SubscriptionState.cancel(this);
    }

    @Override
    public void request(long n) {
        // With limit 96: a request of 40 is only stored in produced. A following request of 60
        // makes 100, which is at least 96, so 100 is requested upstream and produced goes back to
        // 0.
        long p = this.produced + n;
        if (p >= this.limit) {
            this.produced = 0L;
            get().request(p);
        } else {
            this.produced = p;
        }
    }
}
