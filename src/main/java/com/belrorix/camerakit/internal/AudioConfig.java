package com.belrorix.camerakit.internal;

/** The microphone's recording format: 16-bit PCM at sampleRate with channels, read bufferSize bytes at a time. */
public final class AudioConfig {
    public final int sampleRate;
    public final int channels;
    public final int bufferSize;

    public AudioConfig(int sampleRate, int channels, int bufferSize) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.bufferSize = bufferSize;
    }
}
