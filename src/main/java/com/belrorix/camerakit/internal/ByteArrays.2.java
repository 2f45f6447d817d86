/*
 * Holds one shared zero-length byte array, so callers can reuse it instead of allocating empty
 * arrays.
 */
package com.belrorix.camerakit.internal;

public abstract class ByteArrays {
    public static final byte[] EMPTY_BYTES;
    static {
        EMPTY_BYTES = new byte[0];
    }
}
