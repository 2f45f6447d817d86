package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.ComposableLambdaBase;
import unnamed.Thunk;

public final class WarmUpVideoEncoderMessage extends ComposableLambdaBase implements Thunk {
    public final int $frameCount;

    public WarmUpVideoEncoderMessage(int i) {
        super(0);
        this.$frameCount = i;
    }

    @Override
    public final Object invoke() {
        return "Warm up video encoder with frame count: " + this.$frameCount;
    }
}
