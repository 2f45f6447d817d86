package com.belrorix.camerakit.internal;

/**
 * A connectable flowable: its subscribers share the connection that connect makes to the
 * published source.
 */
public final class ConnectableFlowable extends ReplayableObservable implements yy1 {
    public final ReplayableObservable published;

    public ConnectableFlowable(ReplayableObservable published) {
        this.published = published;
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        this.published.subscribe(observer);
    }

    @Override
    public void connect(ResultConsumer connection) {
        this.published.connect(connection);
    }

    @Override
    public void reset() {
        this.published.reset();
    }
}
