package com.belrorix.camerakit.internal;

/** A collection of ints that can give them as an array without boxing. */
public interface IntArrayConvertible {
    int[] toIntArray();
}
