/*
 * Forwards subscription, completion and error signals to a downstream observer and runs a
 * terminate action at most once, whichever of complete, error or cancel comes first. The inherited
 * AtomicInteger value is 0 until the action is claimed and 1 after.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.concurrent.atomic.AtomicInteger;

public final class CompletionOnceObserver extends AtomicInteger implements CompletableObserver, Cancellable {

    public final CompletableObserver downstream;
    public final Action onTerminate;

    public Cancellable subscription;

    public CompletionOnceObserver(CompletableObserver downstream, Action onTerminate) {
        this.downstream = downstream;
        this.onTerminate = onTerminate;
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
        runOnce();
    }

    @Override
    public void onError(Throwable exception) {
        downstream.onError(exception);
        runOnce();
    }

    @Override
    public void onSubscribe(Cancellable subscription) {
        // The new subscription is kept only if the helper accepts it against the current one;
        // downstream then receives this wrapper, so its cancel also triggers the terminate action.
        if (CancelHandleHelper.validate(this.subscription, subscription)) {
            this.subscription = subscription;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void cancel() {
        subscription.cancel();
        runOnce();
    }

    public void runOnce() {
        // Only the caller whose compareAndSet moves 0 to 1 runs onTerminate; later complete, error
        // or cancel calls skip it.
        if (compareAndSet(0, 1)) {
            try {
                onTerminate.run();
            } catch (Throwable t) {
                // A throwable from the action goes through throwIfFatal and is then reported
                // rather than thrown out of runOnce.
                FatalErrors.throwIfFatal(t);
                ErrorPlugins.report(t);
            }
        }
    }

}
