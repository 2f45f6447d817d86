/*
 * Subscribes to the source through a wrapper that passes success and error straight to the
 * observer, but moves disposal of the upstream onto the given scheduler instead of the thread that
 * disposes.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Disposes the single-value source on the scheduler.
 */
public final class UnsubscribeOnSource extends ReactiveSource {
    public final CompletionListener source;
    public final Scheduler scheduler;

    public UnsubscribeOnSource(CompletionListener source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Subscriber2 observer) {
        this.source.onSubscribe(new Subscriber2() {
            // Makes sure the upstream is disposed at most once, however many times or from however
            // many threads dispose is called.
            final AtomicBoolean disposed = new AtomicBoolean();
            Disposable upstream;

            @Override
            public void onSubscribe(Disposable disposable) {
                this.upstream = disposable;
                observer.onSubscribe(new StreamSubscription() {
                    @Override
                    public void dispose() {
                        if (disposed.compareAndSet(false, true)) {
                            // Disposal is handed to the scheduler as a task, so it may not have
                            // run yet when dispose returns.
                            UnsubscribeOnSource.this.scheduler.scheduleDirect(disposable::dispose);
                        }
                    }

                    @Override
                    public boolean isDisposed() {
                        // True as soon as dispose has been called, even before the scheduled
                        // disposal of the upstream has run.
                        return disposed.get();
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
