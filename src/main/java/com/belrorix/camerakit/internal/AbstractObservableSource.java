package com.belrorix.camerakit.internal;

/**
 * A base of stream operators ({@link AbstractStream}) with one upstream source.
 */
public abstract class AbstractObservableSource extends Completable {
    public final SubscriptionConsumer source;

    public AbstractObservableSource(SubscriptionConsumer source) {
        this.source = source;
    }
}
