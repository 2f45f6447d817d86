/*
 * An enum whose single constant, IMMEDIATE, names a backpressure mode.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public enum BackpressureMode {
    IMMEDIATE
}
