package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Holds the recorder that is running, if any.
 */
public final class RecorderOwner {
    public volatile Recorder recorder;
}
