package com.belrorix.camerakit.internal;

/**
 * Takes in the bytes of a digest as they are read.
 */
public interface Digester {
    void update(byte value);

    void update(byte[] bytes, int offset, int length);
}
