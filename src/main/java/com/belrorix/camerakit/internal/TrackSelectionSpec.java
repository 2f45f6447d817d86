package com.belrorix.camerakit.internal;

import androidx.media3.common.TrackGroup;

/**
 * Pairs a TrackGroup with an int array of tracks. The array is stored as given, not copied.
 */
public final class TrackSelectionSpec {

    public final TrackGroup source;

    public final int[] tracks;

    public TrackSelectionSpec(TrackGroup group, int[] iArr, int type) {
        this.source = group;
        this.tracks = iArr;
    }

    public TrackSelectionSpec(TrackGroup group, int... iArr) {
        this.source = group;
        this.tracks = iArr;
    }
}
