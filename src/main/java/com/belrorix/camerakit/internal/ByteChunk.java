/*
 * Pairs a byte array with a separate int length that need not match the array's own size.
 */
package com.belrorix.camerakit.internal;

public final class ByteChunk {
    public final byte[] data;
    public final int length;

    public ByteChunk(byte[] data, int length) {
        this.data = data;
        this.length = length;
    }
}
