/*
 * Wraps a plain subscriber and serves as its subscription, so calls in both directions pass
 * through here. The once flag admits only the first onSubscribe, and the done flag stops signals
 * after the first terminal one. On cancel the upstream reference is cleared with getAndSet, so
 * this path cancels it at most once.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Holds a source to the Reactive Streams rules before a plain subscriber hears from it: one
 * subscription, positive requests, and no signal after the end.
 */
public final class StrictSubscriber implements Subscriber, Subscription {
    public final Subscriber downstream;
    public final AtomicReference<Subscription> upstream = new AtomicReference<>();
    public final AtomicBoolean once = new AtomicBoolean();
    public volatile boolean done;

    public StrictSubscriber(Subscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        if (once.compareAndSet(false, true)) {
            upstream.set(subscription);
            downstream.onSubscribe(this);
        } else {
            // A second subscription is cancelled, then the first is cancelled too, and downstream
            // gets an error that ends the stream.
            subscription.cancel();
            cancel();
            onError(new IllegalStateException("§2.12 violated: onSubscribe must be called at most once"));
        }
    }

    @Override
    public void onNext(Object item) {
        if (!done) {
            downstream.onNext(item);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (done) {
            // A late error cannot reach downstream, so it goes to the global error hook instead of
            // being lost.
            ErrorPlugins.report(error);
            return;
        }
        done = true;
        downstream.onError(error);
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            downstream.onComplete();
        }
    }

    @Override
    public void request(long n) {
        // A zero or negative request, such as request(0), cancels upstream and fails downstream
        // instead of being passed on.
        if (n <= 0) {
            cancel();
            onError(new IllegalArgumentException("§3.9 violated: positive request amount required but it was " + n));
            return;
        }
        Subscription subscription = upstream.get();
        // The reference is null before any subscription arrives and after cancel; the request is
        // then dropped.
        if (subscription != null) {
            subscription.request(n);
        }
    }

    @Override
    public void cancel() {
        if (!done) {
            Subscription subscription = upstream.getAndSet(null);
            if (subscription != null) {
                subscription.cancel();
            }
        }
    }
}
