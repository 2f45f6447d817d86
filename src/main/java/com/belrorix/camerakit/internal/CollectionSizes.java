package com.belrorix.camerakit.internal;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/** Size hints of the Kotlin library for new collections. */
public abstract class CollectionSizes {
    /** The size of a collection, else 10 (the list's starting capacity). */
    public static int sizeOf(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static int sizeOrDefault(Iterable iterable) {
        return sizeOf(iterable);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
