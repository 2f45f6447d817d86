package com.belrorix.camerakit.support.media.recording.internal;

/**
 * The PCM audio a recording reads: 44100 Hz, mono, 16 bits a sample.
 */
public final class StreamInfo {
    public static final int SAMPLE_RATE = 44100;
    public static final int BYTES_PER_FRAME = 2;

    /**
     * For example 88200 bytes are one second, 1000000 µs.
     */
    public final long bytesToMicros(long bytes) {
        return bytes / BYTES_PER_FRAME * 1_000_000L / SAMPLE_RATE;
    }

    @Override
    public String toString() {
        return "StreamInfo(sampleRate=" + SAMPLE_RATE + ", mono, 16 bit)";
    }
}
