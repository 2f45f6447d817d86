package com.belrorix.camerakit.internal;

/**
 * Range checks of byte reads.
 */
public final class OffsetChecks {
    private OffsetChecks() {
    }

    /** Throws unless offset..offset + byteCount lies within 0..size. */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
