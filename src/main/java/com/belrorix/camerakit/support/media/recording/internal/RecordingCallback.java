package com.belrorix.camerakit.support.media.recording.internal;

/**
 * What a recorder tells its owner: prepared or not, and the stats of a finished recording.
 */
public interface RecordingCallback {
    void onPrepared();

    void onPrepareError(Throwable error);

    void onStopped(RecordingStats stats);
}
