package com.belrorix.camerakit.internal;

import java.util.AbstractCollection;

/**
 * A collection that can copy its elements straight into an array, so array-backed builders take
 * it without iterating.
 */
public abstract class ArrayCopyableCollection extends AbstractCollection {

    /**
     * Copies the elements into dst starting at offset and returns the offset after the last one
     * copied.
     */
    public int a(int offset, Object[] dst) {
        for (Object element : this) {
            dst[offset++] = element;
        }
        return offset;
    }
}
