package com.belrorix.camerakit.internal;

/**
 * Takes a value (short name: accept).
 */
public interface c70 {
    void accept(Object value);
}
