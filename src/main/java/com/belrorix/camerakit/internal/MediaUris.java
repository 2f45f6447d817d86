package com.belrorix.camerakit.internal;

/** String forms of media locations. */
public final class MediaUris {

    private MediaUris() {
    }

    /** The uri string of the location, or null when it has none (missing media). */
    public static String toUriString(MediaSource2 source) {
        return source == null ? null : source.getUri();
    }
}
