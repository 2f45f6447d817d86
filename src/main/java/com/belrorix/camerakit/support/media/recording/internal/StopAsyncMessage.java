package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.ComposableLambdaBase;
import unnamed.Thunk;

public final class StopAsyncMessage extends ComposableLambdaBase implements Thunk {
    public static final StopAsyncMessage INSTANCE = new StopAsyncMessage();

    public StopAsyncMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Stop async";
    }
}
