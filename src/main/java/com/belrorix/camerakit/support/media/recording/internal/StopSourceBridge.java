package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

/**
 * Stops the bridge from the audio source to the encoder.
 */
public final class StopSourceBridge extends Lambda implements Thunk {
    public final BridgeProvider bridge;

    public StopSourceBridge(BridgeProvider bridge) {
        super(0);
        this.bridge = bridge;
    }

    @Override
    public final Object invoke() {
        bridge.stop();
        return Unit.INSTANCE;
    }
}
