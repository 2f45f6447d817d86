package com.belrorix.camerakit.internal;

/** Makes the media source a URI string names. */
public final class MediaSourceFactory {
    private MediaSourceFactory() {
    }

    /** An empty string names no media; http(s) names a remote resource; any other a local one. */
    public static MediaSource2 fromString(String uri) {
        if (uri.isEmpty()) {
            return MissingMedia.INSTANCE;
        }
        if (uri.startsWith("http://") || uri.startsWith("https://")) {
            return new RemoteUri(uri);
        }
        return new StringUri(uri);
    }
}
