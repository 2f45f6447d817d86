package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.ComposableLambdaBase;
import unnamed.Thunk;

public final class NoiseSuppressorUnavailableMessage extends ComposableLambdaBase implements Thunk {
    public static final NoiseSuppressorUnavailableMessage INSTANCE = new NoiseSuppressorUnavailableMessage();

    public NoiseSuppressorUnavailableMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Noise suppressor is not available";
    }
}
