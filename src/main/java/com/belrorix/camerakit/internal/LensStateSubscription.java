/*
 * Adapts an event stream into a completion stream. Each subscriber gets its own
 * ForwardingObserver2 subscribed to the upstream, and toStream wraps the same upstream in a
 * DeferredObservableWrapper.
 */
package com.belrorix.camerakit.internal;

public final class LensStateSubscription extends CompletionStream implements StreamConvertible {
    public final SubscriptionConsumer upstream;

    public LensStateSubscription(EventStream stream) {
        this.upstream = stream;
    }

    @Override
    public final EventStream toStream() {
        return new DeferredObservableWrapper(upstream);
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        ForwardingObserver2 wrapper =
            new ForwardingObserver2(observer);

        upstream.subscribe(wrapper);
    }
}
