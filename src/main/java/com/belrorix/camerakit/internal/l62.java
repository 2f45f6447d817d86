package com.belrorix.camerakit.internal;

/**
 * A function of three arguments (short name: a).
 */
public interface l62 {
    Object a(Object first, Object second, Object third);
}
