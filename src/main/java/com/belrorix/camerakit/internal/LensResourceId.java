package com.belrorix.camerakit.internal;

/** The id of a lens resource to load: its uri. Equal when the uris' keys are equal. */
public final class LensResourceId {
    public final NonEmptyUri uri;

    public LensResourceId(NonEmptyUri uri) {
        Preconditions.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LensResourceId && uri.getKey().equals(((LensResourceId) other).uri.getKey()));
    }

    @Override
    public int hashCode() {
        return uri.getKey().hashCode();
    }

    @Override
    public String toString() {
        return "LensResourceId(uri=" + uri.getKey() + ")";
    }
}
