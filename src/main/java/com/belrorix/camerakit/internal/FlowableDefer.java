package com.belrorix.camerakit.internal;

/**
 * A deferred flowable: each subscriber is subscribed to the source the supplier gives when it
 * subscribes.
 */
public final class FlowableDefer extends Completable implements yy1 {
    public final Provider3 supplier;

    public FlowableDefer(Provider3 supplier) {
        this.supplier = supplier;
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        new ObservableDefer(this.supplier).subscribe(observer);
    }
}
