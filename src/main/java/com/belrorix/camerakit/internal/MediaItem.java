package com.belrorix.camerakit.internal;

/** A media picker item (a video, VideoItem): identified by its id. */
public abstract class MediaItem {
    public abstract LensId getId();
}
