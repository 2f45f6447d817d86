/*
 * Reads recorder.noiseSuppressor.enabledResult when invoke is called, so the text shows the value
 * at that moment rather than at construction.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

public final class NoiseSuppressorStatusMessage extends Lambda implements Thunk {
    public final RecordingContext recorder;

    public NoiseSuppressorStatusMessage(RecordingContext recorder) {
        super(0);
        this.recorder = recorder;
    }

    @Override
    public final Object invoke() {
        return "NoiseSuppressor enabled with result " + recorder.noiseSuppressor.enabledResult;
    }
}
