package com.belrorix.camerakit.internal;

/**
 * One buffer of 16-bit PCM audio as the lens core takes it: the samples and the format of the
 * input they came from. Frames are pooled ({@link AudioFrames#pool}), so every field is set on
 * each use.
 */
public final class AudioFrame {
    public byte[] data;
    public int samplesCount;
    public int sampleRate;
    public int channels;
    public int bufferSize;

    @Override
    public String toString() {
        return "AudioFrame(samplesCount=" + samplesCount + ", sampleRate=" + sampleRate + ", channels=" + channels
                + ", bufferSize=" + bufferSize + ")";
    }
}
