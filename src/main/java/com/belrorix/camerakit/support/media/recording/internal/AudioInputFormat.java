package com.belrorix.camerakit.support.media.recording.internal;

/**
 * The PCM layout recorded frames are handed to an audio processor in.
 */
public final class AudioInputFormat {
    public final int channels;
    public final int bytesPerSample;

    public AudioInputFormat(int channels, int bytesPerSample) {
        this.channels = channels;
        this.bytesPerSample = bytesPerSample;
    }
}
