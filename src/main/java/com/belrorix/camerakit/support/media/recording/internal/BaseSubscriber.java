/*
 * Relays the upstream subscription and terminal signals to downstream and hands itself to
 * downstream as the subscription, so request and cancel go straight upstream. Subclasses supply
 * onNext; the queue methods here only forward emptiness and clearing to an upstream queue when
 * there is one.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Base of the subscribers that transform items on their way downstream. When the upstream
 * subscription is also a queue, items may be pulled through poll instead.
 */
public abstract class BaseSubscriber implements Subscriber, Subscription, SimpleQueue {
    public final Subscriber downstream;
    public Subscription upstream;
    public SimpleQueue queue;
    public boolean done;

    public BaseSubscriber(Subscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // A second subscription is cancelled and reported, so only the first one drives this
        // subscriber.
        if (upstream != null) {
            subscription.cancel();
            ErrorPlugins.report(new IllegalStateException("Subscription already set!"));
            return;
        }
        upstream = subscription;
        // A subscription that is also a queue is kept, so isEmpty and clear can forward to it.
        if (subscription instanceof SimpleQueue) {
            queue = (SimpleQueue) subscription;
        }
        downstream.onSubscribe(this);
    }

    @Override
    public void onError(Throwable error) {
        // After a terminal signal, a late error is reported globally rather than sent downstream a
        // second time.
        if (done) {
            ErrorPlugins.report(error);
            return;
        }
        done = true;
        downstream.onError(error);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public final void request(long n) {
        upstream.request(n);
    }

    @Override
    public final void cancel() {
        upstream.cancel();
    }

    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean isEmpty() {
        return queue == null || queue.isEmpty();
    }

    @Override
    public final void clear() {
        if (queue != null) {
            queue.clear();
        }
    }
}
