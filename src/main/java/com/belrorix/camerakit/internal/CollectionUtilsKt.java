package com.belrorix.camerakit.internal;

import java.util.Collection;

/** Collection helpers. */
public final class CollectionUtilsKt {
    private CollectionUtilsKt() {
    }

    /** Adds every element of source to destination. */
    public static boolean appendAll(Iterable source, Collection destination) {
        return CollectionOps.addAll(source, destination);
    }
}
