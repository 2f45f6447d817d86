package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentSkipListMap;

/** Makes an empty concurrent sorted map for a ConcurrentNavigableMap type. */
public final class ConcurrentNavigableMapFactory implements ValueSupplier {
    @Override
    public final Object supply() {
        return new ConcurrentSkipListMap();
    }
}
