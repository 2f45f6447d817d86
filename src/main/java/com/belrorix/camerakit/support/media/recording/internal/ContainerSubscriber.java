package com.belrorix.camerakit.support.media.recording.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes for the side effects alone and sits in a container until the source ends, so
 * cancelling the container cancels the subscription. An error with no handler is reported.
 */
public final class ContainerSubscriber extends AtomicReference<Object> implements SafeSubscriber, Cancellable {
    public final CompositeCancelHandle container;

    public ContainerSubscriber(CompositeCancelHandle container) {
        this.container = container;
    }

    @Override
    public void onSubscribe(Cancellable subscription) {
        if (!compareAndSet(null, subscription)) {
            subscription.cancel();
            if (get() != CancelHandleHelper.CANCELLED) {
                ErrorPlugins.report(new IllegalStateException("Disposable already set!"));
            }
        }
    }

    @Override
    public void onNext(Object item) {
    }

    @Override
    public void onError(Throwable error) {
        if (get() != CancelHandleHelper.CANCELLED) {
            lazySet(CancelHandleHelper.CANCELLED);
            container.remove(this);
        }
        ErrorPlugins.report(error);
    }

    @Override
    public void onComplete() {
        if (get() != CancelHandleHelper.CANCELLED) {
            lazySet(CancelHandleHelper.CANCELLED);
            container.remove(this);
        }
    }

    @Override
    public void cancel() {
        CancelHandleHelper.cancel(this);
        container.remove(this);
    }
}
