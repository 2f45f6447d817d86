package com.belrorix.camerakit.internal;

/**
 * A disposable that runs its action once, when first disposed ({@link SubscriptionWrapper}).
 */
public final class AtomicReferenceDisposable extends SubscriptionWrapper {
    public AtomicReferenceDisposable(Action action) {
        super(action);
    }
}
