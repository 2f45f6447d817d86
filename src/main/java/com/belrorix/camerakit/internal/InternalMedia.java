package com.belrorix.camerakit.internal;

/** A media item a lens is given, with where it is read from and where it came from. */
public abstract class InternalMedia {
    public final MediaSource2 source;
    public final MediaSource2 originalSource;
    /** The length of a video in milliseconds; -1 for an image. */
    public final long durationMillis;

    protected InternalMedia(MediaSource2 source, MediaSource2 originalSource, long durationMillis) {
        this.source = source;
        this.originalSource = originalSource;
        this.durationMillis = durationMillis;
    }
}
