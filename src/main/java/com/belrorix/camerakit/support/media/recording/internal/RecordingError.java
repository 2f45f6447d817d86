package com.belrorix.camerakit.support.media.recording.internal;

/**
 * A failure in one phase of a recording, named after the phase.
 */
public class RecordingError extends RuntimeException {
    public RecordingError(String phase, int flags) {
        super(phase);
    }
}
