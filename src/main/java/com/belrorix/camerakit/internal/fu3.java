package com.belrorix.camerakit.internal;

/** A processor ({@link cn3}) observed as a stream: each observer asks it for every item. */
public final class fu3 extends Completable {
    public final cn3 source;

    public fu3(cn3 source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        source.subscribe(new SubscriberBase.ObserverSubscriber(observer));
    }
}
