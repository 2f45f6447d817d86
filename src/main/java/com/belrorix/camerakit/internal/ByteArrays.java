package com.belrorix.camerakit.internal;

/** Static utilities for use with arrays. */
public abstract class ByteArrays {

    /** An empty byte array. */
    public static final byte[] EMPTY_BYTES = new byte[0];

}
