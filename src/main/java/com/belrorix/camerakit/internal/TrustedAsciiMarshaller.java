package com.belrorix.camerakit.internal;

/** Turns a header value into its ASCII bytes and back, with no check of the bytes between. */
public interface TrustedAsciiMarshaller {
    /** The value as ASCII bytes. */
    byte[] a(Object value);

    /** The value the ASCII bytes stand for. */
    Object a(byte[] serialized);
}
