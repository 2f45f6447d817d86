/*
 * Signal for an encoder; the name is null-checked, but only the encoder reaches the base.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public final class NamedSignal extends RecorderSignal {

    public NamedSignal(String str, Encoder encoder) {
        super(encoder, 0);
        encoder.getClass();
        str.getClass();
    }
}
