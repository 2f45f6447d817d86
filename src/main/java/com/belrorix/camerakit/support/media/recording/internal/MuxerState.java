/*
 * Lifecycle of Muxer: created, started once every track arrives, stopped on release.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public enum MuxerState {
    INITIALIZED,
    STARTED,
    STOPPED
}
