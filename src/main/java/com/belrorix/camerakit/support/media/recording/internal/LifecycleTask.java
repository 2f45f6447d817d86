/*
 * For each subscriber, wraps the source in an observer that runs the hooks around the signals it
 * passes on. A done flag makes sure the downstream gets at most one end signal. Cancelling from
 * downstream runs onDispose before the upstream subscription is cancelled. Hooks that throw a
 * VirtualMachineError or LinkageError rethrow it instead of turning it into a signal.
 */
package com.belrorix.camerakit.support.media.recording.internal;

/**
 * A task with hooks on its subscription, its error, its completion and its cancelling. A failing
 * subscribe or complete hook turns into the task's error.
 */
public final class LifecycleTask extends Task {
    public final Task source;
    public final Consumer onSubscribe;
    public final Action onError;
    public final Action onComplete;
    public final Action onDispose;

    public LifecycleTask(Task source, Consumer onSubscribe, Action onError, Action onComplete, Action onDispose) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onDispose = onDispose;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(new CompletableObserver() {
            // Set by a failed subscribe hook, a completion or an error; it is a plain field, so
            // the source is expected to signal from one thread at a time.
            boolean done;

            @Override
            public void onSubscribe(Cancellable subscription) {
                try {
                    onSubscribe.accept(subscription);
                } catch (Throwable error) {
                    FatalErrors.throwIfFatal(error);
                    // The upstream is cancelled and done is set, so a later completion from the
                    // source is dropped and a later error is only reported.
                    subscription.cancel();
                    done = true;
                    // The downstream must get onSubscribe before any end signal, so it gets a
                    // cancellable that does nothing before the hook's error.
                    observer.onSubscribe(Cancellable.noOp());
                    observer.onError(error);
                    return;
                }
                // A throwing onDispose is reported rather than rethrown, so the upstream is still
                // cancelled after it.
                observer.onSubscribe(() -> {
                    try {
                        onDispose.run();
                    } catch (Throwable error) {
                        FatalErrors.throwIfFatal(error);
                        ErrorPlugins.report(error);
                    }
                    subscription.cancel();
                });
            }

            @Override
            public void onComplete() {
                // A completion after done, for example after a failed subscribe hook, is dropped
                // without any signal.
                if (done) {
                    return;
                }
                done = true;
                try {
                    onComplete.run();
                } catch (Throwable error) {
                    FatalErrors.throwIfFatal(error);
                    observer.onError(error);
                    return;
                }
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                if (done) {
                    // Errors that arrive after done cannot reach downstream, so they go to
                    // ErrorPlugins.
                    ErrorPlugins.report(error);
                    return;
                }
                done = true;
                try {
                    onError.run();
                } catch (Throwable failure) {
                    FatalErrors.throwIfFatal(failure);
                    // If both fail, for example the source with IOException and the hook with
                    // IllegalStateException, downstream gets one CompositeException holding both,
                    // source error first.
                    error = new CompositeException(error, failure);
                }
                observer.onError(error);
            }
        });
    }
}
