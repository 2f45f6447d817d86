package com.belrorix.camerakit.internal;

/** Static utilities for use with arrays. */
public abstract class ByteArrays {

    /** An empty byte array. */
    public static final byte[] EMPTY_BYTES = new byte[0];
    /** {@link #EMPTY_BYTES} under the name some users give it. */
    public static final byte[] EMPTY = EMPTY_BYTES;

}
