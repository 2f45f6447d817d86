package com.belrorix.camerakit.internal;

/**
 * A connectable stream: observers subscribe to it and it runs its source once connected.
 * It hands both on to the connectable stream it wraps.
 */
public final class FlowableStream extends ReplayableObservable {
    public final ReplayableObservable delegate;

    public FlowableStream(ReplayableObservable delegate) {
        this.delegate = delegate;
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        delegate.subscribe(observer);
    }

    @Override
    public void connect(ResultConsumer observer) {
        delegate.connect(observer);
    }

    @Override
    public void reset() {
        delegate.reset();
    }
}
