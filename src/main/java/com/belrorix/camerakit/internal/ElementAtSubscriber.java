/*
 * Delivers the first element from a stream source to a single-value observer, or the default value
 * or a NoSuchElementException when the source completes empty. onSubscribe hands itself to
 * downstream as the cancel handle and requests exactly one element. The done flag makes sure at
 * most one terminal signal reaches downstream.
 */
package com.belrorix.camerakit.internal;

import java.util.NoSuchElementException;

public final class ElementAtSubscriber implements Subscriber, CancelHandle {

    public final Subscriber2 downstream;
    public final Object defaultValue;

    public Subscription2 upstream;

    public long remaining;

    public boolean done;

    public ElementAtSubscriber(Subscriber2 observer, Object defaultValue) {
        this.downstream = observer;
        this.defaultValue = defaultValue;
    }

    @Override
    public final void onNext(Object t) {
        if (done) {
            return;
        }

        long remaining = this.remaining;

        // remaining starts at zero, so the first element ends the stream, and upstream is
        // cancelled before downstream receives the value.
        if (remaining == 0) {
            done = true;
            upstream.cancel();
            upstream = SubscriptionStates.CANCELLED;
            downstream.onSuccess(t);
            return;
        }

        this.remaining = remaining + 1;
    }

    @Override
    public final void cancel() {
        upstream.cancel();
        upstream = SubscriptionStates.CANCELLED;
    }

    @Override
    public final void onError(Throwable throwable) {
        // An error that arrives after a terminal signal goes to RxErrors.report because downstream
        // has already finished.
        if (done) {
            RxErrors.report(throwable);
            return;
        }

        done = true;
        upstream = SubscriptionStates.CANCELLED;

        downstream.onError(throwable);
    }

    @Override
    public final boolean isCancelled() {
        return upstream == SubscriptionStates.CANCELLED;
    }

    @Override
    public final void onSubscribe(Subscription2 subscription) {
        if (SubscriptionStates.validate(upstream, subscription)) {
            upstream = subscription;

            downstream.onSubscribe(this);

            subscription.request(1L);
        }
    }

    @Override
    public final void onComplete() {
        // upstream is marked cancelled even when done is already set.
        upstream = SubscriptionStates.CANCELLED;
        if (!done) {
            done = true;

            Object v = this.defaultValue;

            // A null defaultValue means there is no fallback, so an empty source becomes a
            // NoSuchElementException.
            if (v != null) {
                downstream.onSuccess(v);
            } else {
                downstream.onError(new NoSuchElementException());
            }
        }
    }
}
