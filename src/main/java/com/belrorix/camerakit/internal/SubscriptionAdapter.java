/*
 * Adapts a ReactiveSource to this value source by wrapping each subscribing observer in an
 * ObserverBridge.
 */
package com.belrorix.camerakit.internal;

public final class SubscriptionAdapter extends AbstractValueSource {
    public final ReactiveSource source;

    public SubscriptionAdapter(ReactiveSource observable) {
        this.source = observable;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        this.source.subscribe(new ObserverBridge(observer));
    }
}
