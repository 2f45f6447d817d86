package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Converts the values of a queue file to the bytes of a frame and back.
 */
public interface Codec2 {
    void writeFrame(Object value, OutputStream sink) throws IOException;

    Object readFrame(byte[] source);
}
