package com.belrorix.camerakit.internal;

import java.util.TreeSet;

/** Makes an empty sorted set for a SortedSet type. */
public final class SortedSetFactory implements ValueSupplier {
    @Override
    public final Object supply() {
        return new TreeSet();
    }
}
