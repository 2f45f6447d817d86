/*
 * Wraps a single-value source so that disposing the subscription first runs an action and then
 * disposes upstream. Success and error values pass through unchanged. They leave the action in
 * place, so a dispose after them still runs it.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs the action once when the observer disposes the single-value source.
 */
public final class DoOnDisposeSource extends ReactiveSource {
    public final CompletionListener source;
    public final Action onDispose;

    public DoOnDisposeSource(CompletionListener source, Action onDispose) {
        this.source = source;
        this.onDispose = onDispose;
    }

    @Override
    public void subscribeActual(Subscriber2 observer) {
        // Each subscription gets its own reference to the action, so the action runs at most once
        // for that subscription.
        AtomicReference action = new AtomicReference(this.onDispose);
        this.source.onSubscribe(new Subscriber2() {
            Disposable upstream;

            @Override
            public void onSubscribe(Disposable disposable) {
                this.upstream = disposable;
                observer.onSubscribe(new StreamSubscription() {
                    @Override
                    public void dispose() {
                        // getAndSet(null) lets only the first dispose take the action. Later
                        // calls, even from other threads, find null and do nothing, and they do
                        // not dispose upstream again.
                        Action pending = (Action) action.getAndSet(null);
                        if (pending != null) {
                            try {
                                pending.run();
                            } catch (Throwable error) {
                                // An action failure is not sent downstream; it goes to the global
                                // error handler, and upstream is still disposed after it.
                                ErrorHandler.throwIfFatal(error);
                                RxErrors.onError(error);
                            }
                            disposable.dispose();
                        }
                    }

                    @Override
                    public boolean isDisposed() {
                        return disposable.isDisposed();
                    }
                });
            }

            @Override
            public void onSuccess(Object value) {
                observer.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }
}
