package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The subscription of a subscriber made of callbacks: it holds the upstream subscription, and
 * cancelling it (SubscriptionState.cancel) cancels that.
 */
public class LambdaSubscription extends AtomicReference implements StreamSubscription {
    @Override
    public void dispose() {
        SubscriptionState.cancel(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == SubscriptionState.CANCELLED;
    }
}
