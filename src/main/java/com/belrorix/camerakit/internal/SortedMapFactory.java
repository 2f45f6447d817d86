package com.belrorix.camerakit.internal;

import java.util.TreeMap;

/** Makes an empty sorted map for a SortedMap type. */
public final class SortedMapFactory implements ValueSupplier {
    @Override
    public final Object supply() {
        return new TreeMap();
    }
}
