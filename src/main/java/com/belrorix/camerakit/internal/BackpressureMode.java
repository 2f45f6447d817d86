package com.belrorix.camerakit.internal;

/** What a flowable made from a stream does with items that its subscriber has not asked for yet. */
public enum BackpressureMode {
    MISSING,
    ERROR,
    BUFFER,
    DROP,
    LATEST
}
