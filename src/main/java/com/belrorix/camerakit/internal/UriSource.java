package com.belrorix.camerakit.internal;

/**
 * A source reached through a URI.
 */
public abstract class UriSource {
    public abstract String getUri();
}
