/*
 * Completable that subscribes to first and, when first completes, to next, giving the downstream
 * one cancel handle for the whole run. That handle cancels whatever subscription the shared
 * reference holds, and replace swaps it as each task subscribes. An error from either task ends
 * the chain, so next is never subscribed after an error from first.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs the first task, then the next once the first completed.
 */
public final class ChainedTask extends Task {
    public final Task first;
    public final Task next;

    public ChainedTask(Task first, Task next) {
        this.first = first;
        this.next = next;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        AtomicReference<Object> current = new AtomicReference<>();
        // The observer gets its handle before first starts, so a cancel made during first's
        // subscribe already marks the reference CANCELLED.
        observer.onSubscribe(() -> CancelHandleHelper.cancel(current));
        first.subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Cancellable subscription) {
                replace(current, subscription);
            }

            @Override
            public void onComplete() {
                next.subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Cancellable subscription) {
                        replace(current, subscription);
                    }

                    @Override
                    public void onComplete() {
                        observer.onComplete();
                    }

                    @Override
                    public void onError(Throwable error) {
                        observer.onError(error);
                    }
                });
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }

    /**
     * Holds the subscription of the task now running; one that arrives after cancelling is
     * cancelled.
     */
    static void replace(AtomicReference<Object> current, Cancellable subscription) {
        // The loop retries when a racing cancel changes the reference between get and
        // compareAndSet; the incoming subscription is then cancelled instead of stored.
        while (true) {
            Object held = current.get();
            if (held == CancelHandleHelper.CANCELLED) {
                subscription.cancel();
                return;
            }
            if (current.compareAndSet(held, subscription)) {
                return;
            }
        }
    }
}
