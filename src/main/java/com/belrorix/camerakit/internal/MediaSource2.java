package com.belrorix.camerakit.internal;

/**
 * Where a lens or media resource lives (a file, a content provider entry, ...). A subclass gives
 * its string form under one of the two names; each name answers with the other.
 */
public abstract class MediaSource2 extends MediaSource {

    public String getUri() {
        return toUriString();
    }

    public String toUriString() {
        return getUri();
    }
}
