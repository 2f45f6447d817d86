/*
 * Binder that gives an observer's target a SubscriptionAdapter joining the stored source with that
 * observer.
 */
package com.belrorix.camerakit.internal;

public final class SubscriptionBinder implements ResourceConsumer {
    public final ObservableSource2 source;

    public SubscriptionBinder(ObservableSource2 source) {
        this.source = source;
    }

    @Override
    public final void bind(Observer2 observer) {
        observer.target.accept(new SubscriptionAdapter(this.source, observer));
    }
}
