/*
 * Retry subscriber: it forwards items and, on each error, asks the predicate whether to subscribe
 * to the source again. The DeferredSubscription is the downstream's lasting handle; each new
 * upstream is attached to it and given the request still outstanding. The inherited AtomicInteger
 * counts pending resubscribe calls so they run one after another.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Subscribes to the source again after each error the predicate accepts; other errors and
 * completion go downstream.
 */
public final class DeferredSubscriber extends AtomicInteger implements Subscriber {
    public final Subscriber downstream;
    public final Mapper predicate;
    public final DeferredSubscription subscription;
    public final Publisher source;
    public int attempts;
    public long produced;

    public DeferredSubscriber(Subscriber downstream, Mapper predicate, DeferredSubscription subscription, Publisher source) {
        this.downstream = downstream;
        this.predicate = predicate;
        this.subscription = subscription;
        this.source = source;
    }

    @Override
    public void onSubscribe(Subscription upstream) {
        subscription.setSubscription(upstream);
    }

    @Override
    public void onNext(Object item) {
        produced++;
        downstream.onNext(item);
    }

    @Override
    public void onError(Throwable error) {
        boolean retry;
        try {
            // attempts counts the errors so far, starting at 1 for the first error. If the
            // predicate throws, the stream ends with the original error and the failure combined.
            retry = predicate.test(++attempts, error);
        } catch (Throwable failure) {
            FatalErrors.throwIfFatal(failure);
            downstream.onError(new CompositeException(error, failure));
            return;
        }
        if (retry) {
            subscribe();
        } else {
            downstream.onError(error);
        }
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    /**
     * Subscribes to the source; a call made while a subscription is under way is done by that one
     * when it returns.
     */
    public void subscribe() {
        // A resubscribe triggered inside source.subscribe only raises the counter, and the outer
        // call runs it after source.subscribe returns. This keeps synchronous retries from
        // deepening the stack.
        if (getAndIncrement() == 0) {
            int missed = 1;
            do {
                if (subscription.isCancelled()) {
                    return;
                }
                // Items already delivered come off the outstanding request, so the next upstream
                // is asked only for the rest. Example: 10 requested and 4 delivered leaves 6.
                if (produced != 0) {
                    subscription.produced(produced);
                    produced = 0;
                }
                source.subscribe(this);
                missed = addAndGet(-missed);
            } while (missed != 0);
        }
    }
}
