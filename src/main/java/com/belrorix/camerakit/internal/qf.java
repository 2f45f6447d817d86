package com.belrorix.camerakit.internal;

/**
 * Combines two values into one (short name: apply).
 */
public interface qf {
    Object apply(Object first, Object second);
}
