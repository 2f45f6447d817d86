package com.belrorix.camerakit.support.media.recording.internal;

/**
 * A recorder someone owns.
 */
public interface Recorder {
}
