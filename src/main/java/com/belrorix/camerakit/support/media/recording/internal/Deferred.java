package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.Thunk;

/**
 * A task that runs its action on each subscription: it completes when the action returns and fails
 * with what the action throws.
 */
public final class Deferred extends Task {
    public final Thunk action;

    public Deferred(Thunk action) {
        this.action = action;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        CancellableAction subscription = Cancellable.noOp();
        observer.onSubscribe(subscription);
        if (subscription.isCancelled()) {
            return;
        }
        try {
            action.invoke();
        } catch (Throwable error) {
            FatalErrors.throwIfFatal(error);
            if (!subscription.isCancelled()) {
                observer.onError(error);
            } else {
                ErrorPlugins.report(error);
            }
            return;
        }
        if (!subscription.isCancelled()) {
            observer.onComplete();
        }
    }
}
