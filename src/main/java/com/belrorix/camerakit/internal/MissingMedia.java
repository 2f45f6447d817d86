package com.belrorix.camerakit.internal;

/** Stands for a media file that does not exist; it has no uri. */
public final class MissingMedia extends MediaSource2 {
    public static final MissingMedia INSTANCE = new MissingMedia();

    private MissingMedia() {
    }

    @Override
    public String getUri() {
        return null;
    }

    @Override
    public String toString() {
        return "MissingMedia";
    }
}
