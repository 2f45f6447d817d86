package com.belrorix.camerakit.internal;

/** Turns a header value into its ASCII text and back. */
public interface AsciiMarshaller {
    String toAsciiString(Object value);

    Object parseAsciiString(String serialized);
}
