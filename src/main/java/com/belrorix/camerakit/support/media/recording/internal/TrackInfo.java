package com.belrorix.camerakit.support.media.recording.internal;

import android.media.MediaFormat;

/**
 * A track the muxer holds: its kind, the index the muxer gave it and its format.
 */
public final class TrackInfo {
    public final TrackType type;
    public final int index;
    public final MediaFormat format;

    public TrackInfo(TrackType type, int index, MediaFormat format) {
        this.type = type;
        this.index = index;
        this.format = format;
    }

    @Override
    public String toString() {
        return "TrackInfo(type=" + type + ", index=" + index + ')';
    }
}
