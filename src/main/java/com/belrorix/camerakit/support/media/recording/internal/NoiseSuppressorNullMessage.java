package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

/**
 * Log text for a noise suppressor the platform could not create.
 */
public final class NoiseSuppressorNullMessage extends Lambda implements Thunk {
    public static final NoiseSuppressorNullMessage INSTANCE = new NoiseSuppressorNullMessage();

    public NoiseSuppressorNullMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "NoiseSuppressor.create returned null";
    }
}
