package com.belrorix.camerakit.internal;

/** Transforms the lenses' cache with the stream of cache settings it is built over. */
public final class LensesCacheTransformer {
    public final Completable cacheSettings;

    public LensesCacheTransformer(Completable cacheSettings) {
        this.cacheSettings = cacheSettings;
    }
}
