package com.belrorix.camerakit.internal;

/**
 * A player listener as the listener events reach it (short name: b, the callback they call).
 */
public interface r54 {
    void b();
}
