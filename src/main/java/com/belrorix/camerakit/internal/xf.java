package com.belrorix.camerakit.internal;

/**
 * Maps one time value to another (short name: a).
 */
public interface xf {
    long a(long value);
}
