package com.belrorix.camerakit.internal;

import java.util.Collection;

/** Sizes to allocate for the elements of an iterable. */
public final class IterableSizes {

    private IterableSizes() {
    }

    /** The size of a collection; 10 for any other iterable, whose size is not known up front. */
    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
