package com.belrorix.camerakit.internal;

/** A resource given by its URI string as the app passed it (file://, asset://, res:// or content://). */
public final class StringUri extends NonEmptyUri {
    public final String uri;

    public StringUri(String uri) {
        Preconditions.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    @Override
    public String getUri() {
        return uri;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof StringUri && uri.equals(((StringUri) other).uri));
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public String toString() {
        return "StringUri(uri=" + uri + ')';
    }
}
