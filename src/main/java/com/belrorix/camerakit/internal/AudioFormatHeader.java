package com.belrorix.camerakit.internal;

/** The format chunk of a WAV stream, as far as seeking needs it: frames a second and bytes a block. */
public final class AudioFormatHeader {
    public final int frameRate;
    public final int blockSize;

    public AudioFormatHeader(int frameRate, int blockSize) {
        this.frameRate = frameRate;
        this.blockSize = blockSize;
    }
}
