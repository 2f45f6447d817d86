package com.belrorix.camerakit.internal;

/**
 * Turns a stream into another (an operator given to {@link AbstractStream#compose}): apply takes the upstream
 * and returns the stream to subscribe to instead.
 */
public interface Producer2 extends ValueMapper {
    SubscriptionConsumer apply(Completable upstream);

    @Override
    default Object transform(Object upstream) {
        return apply((Completable) upstream);
    }
}
