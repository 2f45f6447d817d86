package com.belrorix.camerakit.support.media.recording.internal;

/**
 * The clock a recording's timings are read from.
 */
public interface Clock2 {
}
