/*
 * Completable that hands over a no-op handle and then signals completion during subscribe. The
 * single INSTANCE holds no state, so every caller can share it.
 */
package com.belrorix.camerakit.support.media.recording.internal;

/**
 * A task that completes at once.
 */
public final class CompletedTask extends Task {
    public static final CompletedTask INSTANCE = new CompletedTask();

    @Override
    public void subscribeActual(CompletableObserver observer) {
        observer.onSubscribe(Cancellable.noOp());
        observer.onComplete();
    }
}
