package com.belrorix.camerakit.internal;

/** A flowable's items as a plain stream: each observer subscribes to the flowable. */
public final class ObservableFromFlowable extends Completable {
    public final AbstractStream source;

    public ObservableFromFlowable(AbstractStream source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        source.subscribe(observer);
    }
}
