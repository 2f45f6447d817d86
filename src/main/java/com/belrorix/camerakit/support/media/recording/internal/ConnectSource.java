/*
 * Zero-argument function that connects the given recording source to the bridge when invoked and
 * returns Unit, so the connection can be passed around and run later.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

/**
 * Connects one recording source to the bridge.
 */
public final class ConnectSource extends Lambda implements Thunk {
    public final BridgeProvider bridge;
    public final RecordingBase source;

    public ConnectSource(BridgeProvider bridge, RecordingBase source) {
        super(0);
        this.bridge = bridge;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        bridge.connect(source);
        return Unit.INSTANCE;
    }
}
