package com.belrorix.camerakit.internal;

/**
 * Turns a stream of views (or view stubs) into the stream of what is inflated from them; as a
 * mapper it takes the upstream stream and gives the transformed one (for compose).
 */
public interface ViewStreamTransformer extends ValueMapper {
    SubscriptionConsumer observeInflation(Completable upstream);

    @Override
    default Object apply(Object upstream) {
        return observeInflation((Completable) upstream);
    }
}
