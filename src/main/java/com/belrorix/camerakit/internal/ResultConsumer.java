package com.belrorix.camerakit.internal;

/**
 * Takes one value.
 */
public interface ResultConsumer {
    void accept(Object value);
}
