package com.belrorix.camerakit.internal;

/** The subscription of a completable, disposed as a {@link Disposable}. */
public final class SubscriptionDisposable implements Disposable {
    public final StreamSubscription subscription;

    public SubscriptionDisposable(StreamSubscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public void dispose() {
        subscription.dispose();
    }

    @Override
    public boolean isDisposed() {
        return subscription.isDisposed();
    }
}
