package com.belrorix.camerakit.internal;

/**
 * A resource that can be released once; the stream classes hand one to each observer.
 */
public interface Disposable {
    void dispose();

    boolean isDisposed();

    static AtomicReferenceDisposable empty() {
        return new AtomicReferenceDisposable(RequestPriority.EMPTY_ACTION);
    }

    static Disposable disposed() {
        return EmptyQueue.INSTANCE;
    }

    static Disposable fromAction(Action action) {
        return new SubscriptionWrapper(action);
    }
}
