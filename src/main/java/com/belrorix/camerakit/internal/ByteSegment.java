package com.belrorix.camerakit.internal;

/**
 * A read-only view of {@code length} bytes of an array, starting at {@code offset}; nothing is
 * copied.
 */
public final class ByteSegment {
    public final byte[] bytes;
    public final int offset;
    public final int length;

    public ByteSegment(byte[] bytes, int offset, int length) {
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }
}
