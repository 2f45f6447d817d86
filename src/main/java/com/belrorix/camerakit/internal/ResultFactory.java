package com.belrorix.camerakit.internal;

/**
 * Produces an object for the given class reference.
 */
public interface ResultFactory {
    Object create(KClassRef classRef);
}
