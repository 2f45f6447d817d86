package com.belrorix.camerakit.internal;

import kotlin.collections.MapsKt;

/** The starting capacity of a hash set or map meant to hold expectedSize entries. */
public abstract class CollectionCapacity {
    public static int calculateCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
