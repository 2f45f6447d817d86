package com.belrorix.camerakit.support.media.recording.internal;

/**
 * The recorder a warm-up made, kept for the recording that follows.
 */
public final class RecorderHolder {
    public volatile MediaRecorderImpl recorder;
}
