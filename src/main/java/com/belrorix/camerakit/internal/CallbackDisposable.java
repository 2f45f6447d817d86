package com.belrorix.camerakit.internal;

/** Runs its action once, on the first dispose (see {@link SubscriptionWrapper}). */
public final class CallbackDisposable extends SubscriptionWrapper implements StreamDisposable {
    public CallbackDisposable(Action action) {
        super(action);
    }
}
