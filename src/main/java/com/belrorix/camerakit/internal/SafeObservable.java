/*
 * Runs an emitter source for each subscriber through a SafeObserverEmitter, so errors thrown by
 * the source become stream errors.
 */
package com.belrorix.camerakit.internal;

public final class SafeObservable extends ReactiveStream {
    public final EmitterSource source;

    public SafeObservable(EmitterSource emitterSource) {
        this.source = emitterSource;
    }

    @Override
    public final void subscribeActual(Subscriber5 observer) {
        SafeObserverEmitter safeObserverEmitter = new SafeObserverEmitter(observer);
        observer.onSubscribe(safeObserverEmitter);
        try {
            this.source.subscribe(safeObserverEmitter);
        } catch (Throwable th) {
            ErrorHandler.throwIfFatal(th);
            // Fatal errors are rethrown first. If the emitter can no longer take the error, it
            // goes to the undeliverable handler.
            if (!safeObserverEmitter.tryOnError(th)) {
                RxErrors.onUndeliverable(th);
            }
        }
    }
}
