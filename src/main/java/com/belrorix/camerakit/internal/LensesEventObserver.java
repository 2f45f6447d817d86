/*
 * Stream operator that, on subscription, subscribes its source through an EventForwarder, passing
 * it both the downstream subscriber and this instance as result consumer.
 */
package com.belrorix.camerakit.internal;

public final class LensesEventObserver extends StreamOperator implements ResultConsumer {

    public final LensesEventObserver self = this;

    public LensesEventObserver(StateEmitter source) {
        super(source);
    }

    @Override
    public void onSubscribe(Subscriber subscriber) {
        this.source.subscribe(
                new EventForwarder(subscriber, this.self)
        );
    }

    @Override
    public void accept(Object frame) {
    }

}
