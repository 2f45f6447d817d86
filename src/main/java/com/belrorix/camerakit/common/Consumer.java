package com.belrorix.camerakit.common;

/**
 * Receives values one at a time: results, events and errors that the camera kit hands back to its
 * caller.
 */
public interface Consumer<T> {
    void accept(T value);
}
