/*
 * Subscribes an AutoReleaseObserver, built from the composite and the onNext callback, to a value
 * source. The observer is added to the composite before subscribing, so the composite already
 * holds it when signals start.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public abstract class SubscribeHelper {

    public static void subscribeAutoRelease(
        ValueSource stateSource,
        CompositeDisposable resources,
        SuccessConsumer onNext
    ) {
        Objects.requireNonNull(stateSource, "source is null");
        Objects.requireNonNull(resources, "composite is null");
        AutoReleaseObserver callStateSubscriber = new AutoReleaseObserver(resources, onNext, null, RequestPriority.EMPTY);
        resources.add(callStateSubscriber);
        stateSource.subscribe((Subscriber2) callStateSubscriber);
    }
}
