package com.belrorix.camerakit.support.media.recording.internal;

/**
 * The one bridge to the native audio recorder.
 */
public final class NativeBridgeHolder {
    public static final NativeBridge bridge = new NativeBridge();

    private NativeBridgeHolder() {
    }
}
