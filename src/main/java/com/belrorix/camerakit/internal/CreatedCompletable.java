package com.belrorix.camerakit.internal;

/**
 * A completable whose observers each run source with an emitter of their own
 * ({@link DisposableHolder}): the emitter completes the observer, and disposing the observer
 * disposes what source set on the emitter.
 */
public final class CreatedCompletable extends BaseCompletable {
    public final CompletableOnSubscribe source;

    public CreatedCompletable(CompletableOnSubscribe source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletionObserver observer) {
        DisposableHolder emitter = new DisposableHolder(Observers.asCompletableSubscriber(observer));
        observer.onSubscribe(emitter);
        try {
            source.a(emitter);
        } catch (Throwable error) {
            ErrorHandler.throwIfFatal(error);
            emitter.onError(error);
        }
    }
}
