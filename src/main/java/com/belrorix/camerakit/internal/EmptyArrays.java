package com.belrorix.camerakit.internal;

/** Shared empty arrays. */
public abstract class EmptyArrays {
    public static final Object[] EMPTY = new Object[0];
    public static final byte[] BYTES = new byte[0];
}
