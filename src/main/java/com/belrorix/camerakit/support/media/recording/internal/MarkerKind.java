package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Moments of an audio recording whose times are kept.
 */
public enum MarkerKind implements LogKind {
    SIGNAL_TO_START,
    STARTED,
    FIRST_VIDEO_FRAME,
    STOPPED
}
