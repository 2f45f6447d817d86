/*
 * Sits between an upstream subscription and a downstream subscriber, and also presents itself to
 * the downstream as a fused queue. onSubscribe must run first: it stores the upstream, keeps it as
 * the queue when it is fusable, and only then hands this object downstream. request, cancel,
 * isEmpty and clear all forward to what onSubscribe stored. The done flag makes terminal signals
 * one-shot, so downstream sees at most one error or completion.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseSubscriber implements Subscriber, FusedQueue {
    public final DownstreamSubscriber downstream;
    public Subscription2 upstream;
    public FusedQueue queue;
    public boolean done;
    public int sourceMode;

    public BaseSubscriber(DownstreamSubscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Subscription2 subscription) {
        // The subscription is stored and the downstream notified only when validate accepts the
        // current and new pair. If validate rejects it, upstream, queue and downstream stay
        // untouched.
        if (SubscriptionState.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            if (subscription instanceof FusedQueue) {
                this.queue = (FusedQueue) subscription;
            }
            DownstreamSubscriber downstream = this.downstream;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public int requestFusion(int mode) {
        FusionCapable queue = this.queue;
        // Fusion is refused with 0 when the upstream is not a queue or when the mode has bit 4
        // set. For example, mode 3 is passed to the upstream, while mode 6 gives 6 & 4 = 4 and
        // returns 0.
        if (queue == null || (mode & 4) != 0) {
            return 0;
        }
        int result = queue.requestFusion(mode);
        // A zero reply leaves sourceMode as it was; a non-zero reply is kept as the mode the
        // upstream agreed to.
        if (result != 0) {
            this.sourceMode = result;
        }
        return result;
    }

    @Override
    public final void onError(Throwable th) {
        // An error that arrives after a terminal signal is not sent downstream; it goes to
        // RxErrors.onError instead.
        if (this.done) {
            RxErrors.onError(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final void request(long j) {
        this.upstream.request(j);
    }

    @Override
    public final void clear() {
        this.queue.clear();
    }

    @Override
    public final boolean offer(Object obj) {
        // Items come through the upstream queue, so offering into this wrapper always throws.
        throw new UnsupportedOperationException("Should not be called!");
    }
}
