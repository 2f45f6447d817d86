package com.belrorix.camerakit.internal;

/** A processor ({@link MulticastProcessor}) observed as a stream: each observer asks it for every item. */
public final class ObservableFromPublisher extends Completable {
    public final MulticastProcessor source;

    public ObservableFromPublisher(MulticastProcessor source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        source.subscribe(new SubscriberBase.ObserverSubscriber(observer));
    }
}
