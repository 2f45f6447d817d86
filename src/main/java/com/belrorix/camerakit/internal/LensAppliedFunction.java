package com.belrorix.camerakit.internal;

/**
 * Combines the latest values of an applied lens's streams (whether it is applied and when, when
 * applying finished and started, and its metadata) into one report.
 */
public interface LensAppliedFunction {
    Object reportApplied(Object applied, Object finished, Object started, Object lensMetadata);
}
