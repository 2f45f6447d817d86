/*
 * Thunk that builds the noise suppressor result text from the stored result's value. The string is
 * built only when invoke is called, not at construction.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.NoiseSuppressorResult;
import unnamed.Thunk;

public final class NoiseSuppressorResultMessage extends Lambda implements Thunk {
    public final NoiseSuppressorResult result;

    public NoiseSuppressorResultMessage(NoiseSuppressorResult result) {
        super(0);
        this.result = result;
    }

    @Override
    public final Object invoke() {
        return "NoiseSuppressor enabled with result " + result.value;
    }
}
