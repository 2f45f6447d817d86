/*
 * Shared zero-argument thunk that yields fixed text for a noise suppressor enable attempt that
 * threw. It has no state, so one INSTANCE serves every caller.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

public final class NoiseSuppressorFailureMessage extends Lambda implements Thunk {
    public static final NoiseSuppressorFailureMessage INSTANCE = new NoiseSuppressorFailureMessage();

    public NoiseSuppressorFailureMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "NoiseSuppressor enabled failed from exception";
    }
}
