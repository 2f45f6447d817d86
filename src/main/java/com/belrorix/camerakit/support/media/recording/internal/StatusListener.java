package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Listens on a codec status for the state it was registered with.
 */
public final class StatusListener {
    public final CodecStatus status;
    public final PermissionState state;

    public StatusListener(CodecStatus status, PermissionState state) {
        this.status = status;
        this.state = state;
    }
}
