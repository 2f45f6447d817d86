package com.belrorix.camerakit.internal;

/**
 * Agrees with its downstream on draining it as a queue: requestFusion answers the mode granted
 * (0 = none, 1 = synchronous, 2 = asynchronous).
 */
public interface FusionCapable {
    int requestFusion(int mode);
}
