/*
 * Wraps each subscriber in a TakeUntilSubscriber, which relays signals and asks the predicate
 * whether to stop after relaying each item. The stopping item itself is delivered; done is then
 * set, so later items and any terminal signal from upstream are ignored. The wrapper also serves
 * as downstream's cancel handle and passes cancel upstream.
 */
package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Passes items on until the function, given the item just passed on, returns true; then
 * completes and cancels the upstream. In IMMEDIATE mode a failing function ends the stream at once
 * with its error.
 */
public final class TakeUntilFlowable extends ReactiveSource {
    public final ReactiveSource source;
    public final Function stopPredicate;
    public final BackpressureMode mode;

    public TakeUntilFlowable(ReactiveSource source, Function stopPredicate, BackpressureMode mode) {
        this.source = source;
        this.stopPredicate = stopPredicate;
        this.mode = mode;
    }

    @Override
    public void subscribeActual(SafeSubscriber subscriber) {
        source.subscribeSafely(new TakeUntilSubscriber(subscriber, stopPredicate));
    }

    static final class TakeUntilSubscriber implements SafeSubscriber, Cancellable {
        final SafeSubscriber downstream;
        final Function stopPredicate;
        Cancellable upstream;
        boolean done;

        TakeUntilSubscriber(SafeSubscriber downstream, Function stopPredicate) {
            this.downstream = downstream;
            this.stopPredicate = stopPredicate;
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
            downstream.onNext(item);
            boolean stop;
            try {
                // Only a Boolean TRUE stops the stream; false, null or any other value keeps it
                // going. For example, with a predicate of x > 2 on 1, 2, 3, 4, downstream sees 1,
                // 2, 3 and then completion.
                stop = Boolean.TRUE.equals(stopPredicate.apply(item));
            } catch (Throwable t) {
                // Fatal errors are rethrown. Any other error cancels upstream and ends downstream
                // with that error through onError, which sets done.
                FatalErrors.throwIfFatal(t);
                upstream.cancel();
                onError(t);
                return;
            }
            if (stop) {
                done = true;
                upstream.cancel();
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable error) {
            if (done) {
                // An error after the stop, for example from upstream racing the cancel, goes to
                // the global hook.
                ErrorPlugins.report(error);
                return;
            }
            done = true;
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                downstream.onComplete();
            }
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }
    }
}
