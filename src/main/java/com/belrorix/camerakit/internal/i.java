package com.belrorix.camerakit.internal;

/** Range checks on byte arrays. */
public final class i {
    private i() {
    }

    /** Checks that offset and byteCount lie within an array of size bytes. */
    public static void a(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
