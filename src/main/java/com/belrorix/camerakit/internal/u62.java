package com.belrorix.camerakit.internal;

/**
 * Maps one value to another (short name: apply_2).
 */
public interface u62 {
    Object apply_2(Object value);
}
