package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Flags of a recording session; bit 4 starts the encoder with the session.
 */
public final class Options {
    public final int mask;

    public Options(int mask) {
        this.mask = mask;
    }
}
