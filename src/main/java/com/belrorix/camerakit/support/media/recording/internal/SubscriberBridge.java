/*
 * Adapts a completion-only task to a Reactive Streams subscriber. The bridge is handed to the
 * subscriber as its subscription, relays only completion or error, and passes cancel upstream.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Passes a task's end to a subscriber that never gets an item; cancelling the subscription
 * cancels the task.
 */
public final class SubscriberBridge implements CompletableObserver, Subscription {
    public final Subscriber downstream;
    public Cancellable upstream;

    public SubscriberBridge(Subscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Cancellable subscription) {
        if (CancelHandleHelper.validate(upstream, subscription)) {
            upstream = subscription;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }

    /**
     * No item ever comes, so request amounts have nothing to govern and are ignored.
     */
    @Override
    public void request(long n) {
    }

    @Override
    public void cancel() {
        // upstream is set before downstream sees this bridge, so downstream can cancel from within
        // its own onSubscribe.
        upstream.cancel();
    }
}
