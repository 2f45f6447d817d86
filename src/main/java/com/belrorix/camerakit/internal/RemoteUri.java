/*
 * Holds the address of a network resource as a non-empty URI value, checked non-null when built.
 */
package com.belrorix.camerakit.internal;

/** A resource on a server, fetched over the network. */
public final class RemoteUri extends NonEmptyUri {
    public final String uri;

    public RemoteUri(String uri) {
        Preconditions.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    @Override
    public String getUri() {
        return uri;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashCode go by the uri string alone, so equal strings give equal,
        // interchangeable keys.
        return this == other || (other instanceof RemoteUri && uri.equals(((RemoteUri) other).uri));
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public String toString() {
        return "RemoteUri(uri=" + uri + ')';
    }
}
