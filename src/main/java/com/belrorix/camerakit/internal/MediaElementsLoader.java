package com.belrorix.camerakit.internal;

/** Loads the bytes of a lens's media elements, once, for every subscriber. */
public interface MediaElementsLoader {
    CachedSingle loadBytes(Object lens);
}
