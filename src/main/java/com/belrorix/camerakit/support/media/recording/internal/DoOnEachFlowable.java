/*
 * Wraps each subscriber in an EachSubscriber that calls the matching hook of this flowable before
 * forwarding the signal. The done flag, set by the first terminal signal, drops later items and
 * completion and reports later errors. A failing hook becomes a stream error, and a failing item
 * hook cancels the upstream first.
 */
package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Runs a hook on each item, on the error and on completion, before passing them on. A failing
 * hook turns into an error.
 */
public final class DoOnEachFlowable extends ReactiveSource {
    public final ReactiveSource source;
    public final Consumer onNext;
    public final Consumer onError;
    public final Action onComplete;

    public DoOnEachFlowable(ReactiveSource source, Consumer onNext, Consumer onError, Action onComplete) {
        this.source = source;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void subscribeActual(SafeSubscriber subscriber) {
        source.subscribeSafely(new EachSubscriber(subscriber, this));
    }

    static final class EachSubscriber implements SafeSubscriber, Cancellable {
        final SafeSubscriber downstream;
        final DoOnEachFlowable hooks;
        Cancellable upstream;
        boolean done;

        EachSubscriber(SafeSubscriber downstream, DoOnEachFlowable hooks) {
            this.downstream = downstream;
            this.hooks = hooks;
        }

        @Override
        public void onSubscribe(Cancellable subscription) {
            if (CancelHandleHelper.validate(upstream, subscription)) {
                upstream = subscription;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object item) {
            if (done) {
                return;
            }
            try {
                hooks.onNext.accept(item);
            } catch (Throwable t) {
                FatalErrors.throwIfFatal(t);
                // The upstream is cancelled before the error goes down, so no more items arrive
                // after the hook has failed.
                upstream.cancel();
                onError(t);
                return;
            }
            downstream.onNext(item);
        }

        @Override
        public void onError(Throwable error) {
            // A second terminal error cannot go downstream, so it is reported instead of lost.
            if (done) {
                ErrorPlugins.report(error);
                return;
            }
            done = true;
            try {
                hooks.onError.accept(error);
            } catch (Throwable t) {
                FatalErrors.throwIfFatal(t);
                // When the error hook throws too, the downstream gets both as one
                // CompositeException, with the original error first.
                error = new CompositeException(error, t);
            }
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            // done is set only after the completion hook succeeds. A failing hook calls onError,
            // which would report and drop the error if done were already true.
            try {
                hooks.onComplete.run();
            } catch (Throwable t) {
                FatalErrors.throwIfFatal(t);
                onError(t);
                return;
            }
            done = true;
            downstream.onComplete();
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }
    }
}
