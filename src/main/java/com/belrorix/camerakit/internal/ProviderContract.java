package com.belrorix.camerakit.internal;

/** Maps times in a media stream to the byte positions a reader may seek to. */
public interface ProviderContract {
    boolean isSeekable();

    long getDurationUs();

    SnapshotHolder getSeekPoints(long timeUs);
}
