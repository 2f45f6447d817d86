package com.belrorix.camerakit.internal;

/**
 * A stream ({@link AbstractStream}) under the name its users give it.
 */
public abstract class EventStream extends ChainedTask {

    /** The stream with repeats of the same value in a row dropped (distinctUntilChanged). */
    public final Completable normalized() {
        return distinctUntilChanged();
    }

    /** Subscribes onNext and keeps the subscription in container until it ends (a(onNext, container)). */
    public final StreamSubscription subscribeInto(ResultConsumer onNext, CompositeDisposable container) {
        return a(onNext, container);
    }
}
