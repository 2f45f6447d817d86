package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.ComposableLambdaBase;
import unnamed.Thunk;

/**
 * Stateless supplier of a fixed message, shared through INSTANCE.
 */
public final class SetupMuxerMessage extends ComposableLambdaBase implements Thunk {
    public static final SetupMuxerMessage INSTANCE = new SetupMuxerMessage();

    public SetupMuxerMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "setupMuxer";
    }
}
