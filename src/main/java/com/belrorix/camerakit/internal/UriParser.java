package com.belrorix.camerakit.internal;

import java.net.URI;
import java.net.URISyntaxException;

/** Parses a channel authority (host[:port], perhaps with user info) as the authority of a URI. */
public final class UriParser {
    private UriParser() {
    }

    public static URI parse(String authority) {
        try {
            return new URI(null, authority, null, null, null);
        } catch (URISyntaxException error) {
            throw new IllegalArgumentException("Invalid authority: " + authority, error);
        }
    }
}
