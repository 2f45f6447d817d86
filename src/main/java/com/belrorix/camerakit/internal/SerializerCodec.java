package com.belrorix.camerakit.internal;

import java.io.InputStream;

/** Writes a value as a byte stream and reads it back. */
public interface SerializerCodec {
    InputStream encode(Object value);

    Object decode(InputStream stream);
}
