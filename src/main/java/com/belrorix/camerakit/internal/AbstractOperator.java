package com.belrorix.camerakit.internal;

/**
 * A base of stream operators ({@link AbstractStream}) with one upstream source.
 */
public abstract class AbstractOperator extends Completable {
    public final SubscriptionConsumer source;

    public AbstractOperator(SubscriptionConsumer source) {
        this.source = source;
    }
}
