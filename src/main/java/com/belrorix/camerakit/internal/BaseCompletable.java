package com.belrorix.camerakit.internal;

/**
 * A stream that signals only completion or an error, attaching each observer as a
 * {@link CompletionObserver} in subscribeActual.
 */
public abstract class BaseCompletable extends Completable {
    @Override
    public void subscribeActual(CompletableObserver observer) {
        subscribeActual(Observers.asCompletionObserver(observer));
    }

    public abstract void subscribeActual(CompletionObserver observer);
}
