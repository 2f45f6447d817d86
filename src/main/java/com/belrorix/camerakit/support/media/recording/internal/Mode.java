package com.belrorix.camerakit.support.media.recording.internal;

/**
 * The states a recorder moves to: preparing (and so prepared), recording, stopped.
 */
public enum Mode {
    PREPARED,
    RECORDING,
    STOPPED
}
