package com.belrorix.camerakit.support.media.recording.internal;

/**
 * The state a recorder is in before anything was done with it.
 */
public enum Kind {
    INITIAL
}
