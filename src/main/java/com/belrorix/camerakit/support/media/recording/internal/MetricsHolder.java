/*
 * Mutable fields with no synchronization; the suffix gives the unit, microseconds for Us and
 * milliseconds for Ms.
 */
package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Timings of an audio recording.
 */
public final class MetricsHolder {
    public long firstFrameTimestampUs;
    public long silenceCompensationUs;
    public long startedAtMs;
    public long videoTimestampMs;
    public long audioTimestampMs;
    public int bufferSize;
}
