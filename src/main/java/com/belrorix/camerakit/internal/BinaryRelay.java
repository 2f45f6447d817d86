package com.belrorix.camerakit.internal;

/**
 * Passes converted binary data on to where it is consumed.
 */
public interface BinaryRelay {
    void accept(Object data);
}
