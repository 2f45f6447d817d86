package com.belrorix.camerakit.internal;

import unnamed.CapacityUtils;

/**
 * A builder that collects elements one at a time; array-backed builders grow their arrays by
 * {@link #a(int, int)}.
 */
public abstract class CollectionBuilder {

    /** Adds one element and returns this builder. */
    public abstract CollectionBuilder a(Object element);

    /** The capacity to grow an array of oldCapacity to so that it holds at least minCapacity. */
    public static int a(int oldCapacity, int minCapacity) {
        return CapacityUtils.expandedCapacity(oldCapacity, minCapacity);
    }
}
