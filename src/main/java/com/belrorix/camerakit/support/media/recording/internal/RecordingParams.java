package com.belrorix.camerakit.support.media.recording.internal;

/**
 * How a recorder is set up: which threads, whether audio is recorded, and whether the video and
 * audio components run asynchronously.
 */
public class RecordingParams {
    public final boolean earlySetup;
    public final boolean earlyStart;
    public final boolean audioEnabled;
    public final AsyncRecordingConfig asyncConfig;
    public final ThreadConfig threadConfig;
    public final ThreadConfig setupThreadConfig;

    public RecordingParams(boolean earlySetup, boolean earlyStart, boolean audioEnabled, AsyncRecordingConfig asyncConfig, ThreadConfig threadConfig, ThreadConfig setupThreadConfig) {
        this.earlySetup = earlySetup;
        this.earlyStart = earlyStart;
        this.audioEnabled = audioEnabled;
        this.asyncConfig = asyncConfig;
        this.threadConfig = threadConfig;
        this.setupThreadConfig = setupThreadConfig;
    }
}
