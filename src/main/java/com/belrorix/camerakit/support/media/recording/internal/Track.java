/*
 * Wraps a single TrackInfo, held in the public track field.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public final class Track {
    public final TrackInfo track;

    public Track(TrackInfo track) {
        this.track = track;
    }
}
