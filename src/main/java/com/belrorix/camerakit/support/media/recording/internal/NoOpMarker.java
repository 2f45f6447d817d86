/*
 * Holds a single TerminatedMarker shared by all users; the holder has no instances.
 */
package com.belrorix.camerakit.support.media.recording.internal;

/**
 * The shared terminated marker.
 */
public final class NoOpMarker {
    public static final TerminatedMarker TERMINATED = new TerminatedMarker();

    private NoOpMarker() {
    }
}
