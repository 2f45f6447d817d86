package com.belrorix.camerakit.internal;

/**
 * Wraps a result; unwrap gives it back.
 */
public interface ResultWrapper {
    Object unwrap();
}
