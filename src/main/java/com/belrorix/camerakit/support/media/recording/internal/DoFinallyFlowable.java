/*
 * Wraps each subscriber in a FinallySubscriber that forwards every signal and then runs the
 * action. The AtomicBoolean it extends keeps the action to a single run when termination and
 * cancel race or both happen.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs the action once, after the error or completion has been passed on, or on cancel.
 */
public final class DoFinallyFlowable extends ReactiveSource {
    public final ReactiveSource source;
    public final Action onFinally;

    public DoFinallyFlowable(ReactiveSource source, Action onFinally) {
        this.source = source;
        this.onFinally = onFinally;
    }

    @Override
    public void subscribeActual(SafeSubscriber subscriber) {
        source.subscribeSafely(new FinallySubscriber(subscriber, onFinally));
    }

    static final class FinallySubscriber extends AtomicBoolean implements SafeSubscriber, Cancellable {
        final SafeSubscriber downstream;
        final Action onFinally;
        Cancellable upstream;

        FinallySubscriber(SafeSubscriber downstream, Action onFinally) {
            this.downstream = downstream;
            this.onFinally = onFinally;
        }

        @Override
        public void onSubscribe(Cancellable subscription) {
            // validate rejects a second upstream by cancelling it. The downstream is handed this
            // wrapper, so its cancel also reaches runFinally.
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
            // The downstream sees the terminal signal before the action runs.
            downstream.onError(error);
            runFinally();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
            runFinally();
        }

        @Override
        public void cancel() {
            upstream.cancel();
            runFinally();
        }

        void runFinally() {
            // Only the first of error, completion or cancel wins this compareAndSet and runs the
            // action. An exception from the action is reported, not thrown, because the stream has
            // already ended.
            if (compareAndSet(false, true)) {
                try {
                    onFinally.run();
                } catch (Throwable t) {
                    FatalErrors.throwIfFatal(t);
                    ErrorPlugins.report(t);
                }
            }
        }
    }
}
