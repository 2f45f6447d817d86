/*
 * Two constants that sort errors into encoder and muxer ones.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public enum ErrorCategory {
    ENCODER,
    MUXER
}
