package com.belrorix.camerakit.internal;

/**
 * The collection size hint ({@link CollectionSizes#sizeOf}) under its short name.
 */
public abstract class m10 {
    public static int a(Iterable iterable) {
        return CollectionSizes.sizeOf(iterable);
    }
}
