package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.ComposableLambdaBase;
import unnamed.Thunk;

public final class NoiseSuppressorStatusMessage extends ComposableLambdaBase implements Thunk {
    public final RecordingContext recorder;

    public NoiseSuppressorStatusMessage(RecordingContext recorder) {
        super(0);
        this.recorder = recorder;
    }

    @Override
    public final Object invoke() {
        // enabledResult is read when the message is built, not when this object is created.
        return "NoiseSuppressor enabled with result " + recorder.noiseSuppressor.enabledResult;
    }
}
