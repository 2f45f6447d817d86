/*
 * Operator that wraps each observer in an ActionObserver carrying the given StreamAction, then
 * subscribes it to the source.
 */
package com.belrorix.camerakit.internal;

public final class SubscribeWrapper extends UpstreamOperator {

    public final StreamAction subscriber;

    public SubscribeWrapper(ObservableStream stream, StreamAction action) {
        super(stream);
        this.subscriber = action;
    }

    @Override
    public final void subscribeActual(EventObserver observer) {
        source.subscribe(new ActionObserver(observer, this.subscriber));
    }
}
