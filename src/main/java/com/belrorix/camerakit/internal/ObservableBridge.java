/*
 * Adapts a ConditionalObserver into a BaseObservable: each subscriber is wrapped in a
 * DisposedSubscriber and subscribed to the held observer.
 */
package com.belrorix.camerakit.internal;

public final class ObservableBridge extends BaseObservable {
    public final ConditionalObserver downstream;

    public ObservableBridge(ConditionalObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void subscribeActual(Subscriber5 subscriber5) {
        this.downstream.subscribe(new DisposedSubscriber(subscriber5));
    }
}
