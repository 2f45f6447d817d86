package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentHashMap;

/** Makes an empty concurrent map for a ConcurrentMap type. */
public final class ConcurrentMapFactory implements ValueSupplier {
    @Override
    public final Object supply() {
        return new ConcurrentHashMap();
    }
}
