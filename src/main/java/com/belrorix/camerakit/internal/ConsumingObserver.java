/*
 * Wraps a downstream single-value subscriber so that the side action held in PeekingSource runs on
 * each success before the value is passed on. Subscription and errors go straight through.
 */
package com.belrorix.camerakit.internal;

public final class ConsumingObserver implements Subscriber2 {
    public final PeekingSource consumerWrapper;
    public final Subscriber2 downstream;

    public ConsumingObserver(PeekingSource consumerWrapper, Subscriber2 downstream) {
        this.consumerWrapper = consumerWrapper;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.downstream.onSubscribe(disposable);
    }

    @Override
    public final void onSuccess(Object value) {
        // If the side action throws, the error is checked for fatality and then sent downstream as
        // onError instead of the success, so downstream never sees both.
        try {
            consumerWrapper.onSuccessAction.accept(value);
        } catch (Throwable e) {
            ErrorHandler.throwIfFatal(e);
            downstream.onError(e);
            return;
        }
        this.downstream.onSuccess(value);
    }

    @Override
    public final void onError(Throwable throwable) {
        this.downstream.onError(throwable);
    }
}
