package com.belrorix.camerakit.internal;

/** Subscribes a completable with no callbacks (errors go to the global handler). */
public final class CompletableSubscriptions {
    private CompletableSubscriptions() {
    }

    public static SubscriptionDisposable subscribe(AbstractStream completable) {
        return new SubscriptionDisposable(completable.subscribe());
    }
}
