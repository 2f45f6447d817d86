package com.belrorix.camerakit.internal;

/**
 * How a created stream treats values its observer has not asked for yet. The streams here push
 * every value to their observers as it comes, so the strategy names the intent of the caller.
 */
public enum BackpressureStrategy {
    MISSING,
    ERROR,
    BUFFER,
    DROP,
    LATEST
}
