package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Where a recording's audio comes from.
 */
public interface AudioSource {
    default Object getStats() {
        return null;
    }
}
