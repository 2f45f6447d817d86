package com.belrorix.camerakit.internal;

/**
 * A base of stream operators ({@link AbstractStream}) with one upstream source.
 */
public abstract class UpstreamOperator extends Completable {
    public final SubscriptionConsumer source;

    public UpstreamOperator(SubscriptionConsumer source) {
        this.source = source;
    }
}
