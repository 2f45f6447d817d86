/*
 * Wraps a non-null uri string, so archive uris compare, hash and print exactly as that string
 * does.
 */
package com.belrorix.camerakit.internal;

/** The uri of a lens archive file. */
public final class ArchiveUri {
    public final String uri;

    public ArchiveUri(String uri) {
        Preconditions.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object other) {
        // An ArchiveUri is equal only to another ArchiveUri with an equal string, so two wrappers
        // of the same text match.
        return this == other || (other instanceof ArchiveUri && this.uri.equals(((ArchiveUri) other).uri));
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return this.uri;
    }
}
