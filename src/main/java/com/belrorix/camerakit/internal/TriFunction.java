package com.belrorix.camerakit.internal;

/**
 * A function of three values.
 */
public interface TriFunction {
    Object apply(Object first, Object second, Object third);
}
