/*
 * Mapping function that turns each RecordingBase it receives into a Deferred that wraps connecting
 * that source to the held bridge provider, instead of connecting here.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public final class BridgeMapper implements Function {
    public final BridgeProvider bridgeProvider;

    public BridgeMapper(BridgeProvider bridgeProvider) {
        this.bridgeProvider = bridgeProvider;
    }

    @Override
    public final Object apply(Object o) {
        RecordingBase source = (RecordingBase) o;
        BridgeProvider provider = this.bridgeProvider;
        return new Deferred(new ConnectSource(provider, source));
    }
}
