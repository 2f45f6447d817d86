/*
 * Subscription that stands between a downstream and changing upstreams. Requests and cancel go to
 * the current upstream if one is set, and are recorded so setSubscription can replay them to the
 * next one. The object's monitor guards all state, and calls into an upstream are made outside it.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import org.reactivestreams.Subscription;

/**
 * The one subscription a downstream sees while upstream subscriptions come and go: it keeps the
 * outstanding request and hands it to each new upstream.
 */
public final class DeferredSubscription implements Subscription {
    private Subscription actual;
    private long requested;
    private boolean cancelled;

    public void setSubscription(Subscription subscription) {
        long outstanding;
        synchronized (this) {
            if (!cancelled) {
                actual = subscription;
                outstanding = requested;
            } else {
                // -1 marks an upstream that arrived after cancel; it is cancelled instead of kept.
                outstanding = -1;
            }
        }
        if (outstanding < 0) {
            subscription.cancel();
        } else if (outstanding > 0) {
            subscription.request(outstanding);
        }
    }

    public synchronized void produced(long count) {
        // An unbounded request of Long.MAX_VALUE stays unbounded; otherwise the count never drops
        // below zero.
        if (requested != Long.MAX_VALUE) {
            requested = Math.max(0, requested - count);
        }
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void request(long n) {
        if (n <= 0) {
            ErrorPlugins.report(new IllegalArgumentException("n > 0 required but it was " + n));
            return;
        }
        Subscription current;
        synchronized (this) {
            long sum = requested + n;
            // A negative sum means the long overflowed, so the total is capped at Long.MAX_VALUE.
            requested = sum < 0 ? Long.MAX_VALUE : sum;
            current = actual;
        }
        // With no upstream yet, the amount is only recorded and later passed on by
        // setSubscription.
        if (current != null) {
            current.request(n);
        }
    }

    @Override
    public void cancel() {
        Subscription current;
        synchronized (this) {
            if (cancelled) {
                return;
            }
            cancelled = true;
            current = actual;
        }
        if (current != null) {
            current.cancel();
        }
    }
}
