package com.belrorix.camerakit.internal;

/**
 * Turns an upstream stream into another stream (for compose): the transformer applied to the whole
 * upstream, not to each value.
 */
public interface StreamTransformer extends ValueMapper {
    SubscriptionConsumer apply(EventStream upstream);

    @Override
    default Object apply(Object upstream) {
        return apply((EventStream) upstream);
    }
}
