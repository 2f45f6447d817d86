package com.belrorix.camerakit.support.media.recording.internal;

/**
 * A task that runs a recorder step on each subscription: it completes when the step returns and
 * fails with what the step throws.
 */
public final class Observable extends IdCounter {
    public final g action;

    public Observable(g action) {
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
            action.run();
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
