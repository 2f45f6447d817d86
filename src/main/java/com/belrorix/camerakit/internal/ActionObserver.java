package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Passes its upstream's signals on and runs the action once, after an error or completion has
 * gone downstream or when the downstream disposes, whichever comes first. An error of the action
 * goes to the global handler.
 */
public final class ActionObserver implements Subscriber5, StreamSubscription {
    public final Subscriber5 downstream;
    public final StreamAction action;
    public final AtomicBoolean ran = new AtomicBoolean();
    public Disposable upstream;

    public ActionObserver(Subscriber5 downstream, StreamAction action) {
        this.downstream = downstream;
        this.action = action;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object value) {
        this.downstream.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        this.downstream.onError(error);
        runAction();
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
        runAction();
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
        runAction();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    public void runAction() {
        if (this.ran.compareAndSet(false, true)) {
            try {
                this.action.run();
            } catch (Throwable error) {
                ErrorHandler.throwIfFatal(error);
                RxErrors.onError(error);
            }
        }
    }
}
