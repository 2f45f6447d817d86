package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;

/**
 * Streams over resources that must be released: the resource is made when an observer subscribes
 * and is disposed when that observer disposes.
 */
public final class ObservableExtensions {

    private ObservableExtensions() {
    }

    /**
     * A stream that, for each observer, calls the callable for a disposable resource, holds it as
     * the subscription's resource (disposed with the subscription, or at once if the observer has
     * already disposed) and emits it. A failing callable ends the stream with its error.
     */
    public static SafeObservable fromCallable(Callable callable) {
        Checks.checkNotNull(callable, "callable");
        return AbstractStream.create(new EmitterSource() {
            @Override
            public void subscribe(Producer emitter) {
                Disposable resource;
                try {
                    resource = (Disposable) callable.call();
                } catch (Throwable error) {
                    emitter.onError(error);
                    return;
                }
                if (DisposableHelper.set((SafeObserverEmitter) emitter, resource)) {
                    emitter.onNext(resource);
                }
            }
        });
    }
}
