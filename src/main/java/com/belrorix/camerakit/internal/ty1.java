package com.belrorix.camerakit.internal;

/**
 * Maps one time value to another (short name: a).
 */
public interface ty1 {
    long a(long value);
}
