package com.belrorix.camerakit.internal;

/**
 * Gives the threshold a change has to pass to count.
 */
public interface ThresholdSource {
}
