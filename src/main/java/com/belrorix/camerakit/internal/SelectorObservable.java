/*
 * For each subscription, runs the selector on a fresh MessageProvider and subscribes downstream to
 * the returned observable. The source then feeds that provider through a SelectorSubscriber.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public final class SelectorObservable extends AbstractObservableSource {

    public final ValueMapper selector;

    public SelectorObservable(
            Observable source, ValueMapper selector) {
        super(source);
        this.selector = selector;
    }

    @Override
    public final void subscribeActual(Subscriber5 observer) {
        MessageProvider provider = new MessageProvider();
        SubscriptionConsumer selectedObservable;
        try {
            Object o = selector.apply(provider);
            Objects.requireNonNull(o, "The selector returned a null ObservableSource");
            selectedObservable = (SubscriptionConsumer) o;
        } catch (Throwable e) {
            ErrorHandler.handle(e);
            observer.onSubscribe(EmptyQueue.INSTANCE);
            observer.onError(e);
            return;
        }

        // The selected observable is subscribed before the source, so its subscription exists
        // before the source starts feeding the provider.
        SelectorObserver mapped = new SelectorObserver(observer);
        selectedObservable.subscribe(mapped);

        source.subscribe(new SelectorSubscriber(provider, mapped));
    }
}
