/*
 * Operator that wraps the upstream stream in a result subscriber and also feeds that subscriber's
 * emitter from a trigger source.
 */
package com.belrorix.camerakit.internal;

public final class ResultObservable extends AbstractOperator {
    public final TriggerSource holder;

    public ResultObservable(TriggerSource triggerSource, ReactiveStream observable) {
        super(observable);
        this.holder = triggerSource;
    }

    @Override
    public final void subscribeActual(Subscriber5 subscriber5) {
        ResultSubscriber resultSubscriber = new ResultSubscriber(subscriber5);
        // Downstream receives the subscriber before the upstream or the trigger is subscribed, so
        // it can dispose first.
        subscriber5.onSubscribe(resultSubscriber);
        this.source.subscribe(resultSubscriber);
        this.holder.subscribe(resultSubscriber.emitter);
    }
}
