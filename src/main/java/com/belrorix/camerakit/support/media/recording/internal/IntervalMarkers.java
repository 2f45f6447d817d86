/*
 * Names each measured interval by the marker that opens it and the marker that closes it; both
 * intervals share STARTED, as one's end and the other's start.
 */
package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Timings measured between two markers.
 */
public enum IntervalMarkers {
    AUDIO_RECORDER_START_DELAY(MarkerKind.SIGNAL_TO_START, MarkerKind.STARTED),
    RECORDING_DURATION(MarkerKind.STARTED, MarkerKind.STOPPED);

    private final MarkerKind start;
    private final MarkerKind end;

    IntervalMarkers(MarkerKind start, MarkerKind end) {
        this.start = start;
        this.end = end;
    }

    public final MarkerKind start() {
        return start;
    }

    public final MarkerKind end() {
        return end;
    }
}
