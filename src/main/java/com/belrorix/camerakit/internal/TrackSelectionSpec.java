package com.belrorix.camerakit.internal;

/**
 * Pairs a MediaTrackGroup with an int array of tracks. The array is stored as given, not copied.
 */
public final class TrackSelectionSpec {

    public final MediaTrackGroup source;

    public final int[] tracks;

    public TrackSelectionSpec(MediaTrackGroup group, int[] iArr, int type) {
        this.source = group;
        this.tracks = iArr;
    }

    public TrackSelectionSpec(MediaTrackGroup group, int... iArr) {
        this.source = group;
        this.tracks = iArr;
    }
}
