package com.belrorix.camerakit.internal;

/** A disk cache whose entries each hold valueCount values (one file a value). */
public final class DiskCache {
    public final int valueCount;

    public DiskCache(int valueCount) {
        if (valueCount <= 0) {
            throw new IllegalArgumentException("valueCount <= 0");
        }
        this.valueCount = valueCount;
    }
}
