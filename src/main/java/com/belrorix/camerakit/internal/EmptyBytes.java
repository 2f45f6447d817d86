package com.belrorix.camerakit.internal;

/** The shared empty byte array of {@link ByteArrays} under its other name. */
public final class EmptyBytes {
    public static final byte[] EMPTY_BYTES = ByteArrays.EMPTY_BYTES;

    private EmptyBytes() {
    }
}
