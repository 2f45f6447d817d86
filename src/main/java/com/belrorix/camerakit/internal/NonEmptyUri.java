package com.belrorix.camerakit.internal;

/** A resource location with a non-empty string form. */
public abstract class NonEmptyUri extends MediaSource2 {

    public final String asString() {
        return toUriString();
    }

    public final String uriString() {
        return toUriString();
    }

    /** The location a resource opener takes for this resource: its string form. */
    public final String path() {
        return toUriString();
    }

    /** The key a cache files this resource under: its string form. */
    public final String key() {
        return toUriString();
    }

    /** The key caches keep this resource under: its uri string. */
    public final String getKey() {
        return toUriString();
    }
}
