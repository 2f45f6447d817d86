/*
 * Converts values to and from bytes. deserialize reads a byte array, and serialize writes a value
 * to a stream.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.io.OutputStream;

public interface Codec {

    public abstract Object deserialize(byte[] bytes);

    public abstract void serialize(Object value, OutputStream out) throws IOException;
}
