/*
 * Wraps each subscriber so that its cancel runs the action first and then cancels the upstream.
 * Items, errors and completion pass through unchanged and never run the action.
 */
package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Runs the action when a subscriber cancels, before the upstream is cancelled.
 */
public final class DoOnDisposeFlowable extends ReactiveSource {
    public final ReactiveSource source;
    public final Action onDispose;

    public DoOnDisposeFlowable(ReactiveSource source, Action onDispose) {
        this.source = source;
        this.onDispose = onDispose;
    }

    @Override
    public void subscribeActual(SafeSubscriber subscriber) {
        source.subscribeSafely(new DisposeSubscriber(subscriber, onDispose));
    }

    static final class DisposeSubscriber implements SafeSubscriber, Cancellable {
        final SafeSubscriber downstream;
        final Action onDispose;
        Cancellable upstream;

        DisposeSubscriber(SafeSubscriber downstream, Action onDispose) {
            this.downstream = downstream;
            this.onDispose = onDispose;
        }

        @Override
        public void onSubscribe(Cancellable subscription) {
            // The downstream gets this wrapper instead of the upstream handle, and that is how its
            // cancel reaches the action.
            if (CancelHandleHelper.validate(upstream, subscription)) {
                upstream = subscription;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object item) {
            downstream.onNext(item);
        }

        @Override
        public void onError(Throwable error) {
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void cancel() {
            // A failing action is reported, not thrown, so the upstream is still cancelled. There
            // is no once-only guard here, so each cancel call runs the action again.
            try {
                onDispose.run();
            } catch (Throwable t) {
                FatalErrors.throwIfFatal(t);
                ErrorPlugins.report(t);
            }
            upstream.cancel();
        }
    }
}
