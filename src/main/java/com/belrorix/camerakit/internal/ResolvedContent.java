package com.belrorix.camerakit.internal;

/** A lens content whose location is known: uri is where its bytes are read from. */
public final class ResolvedContent {
    public final NonEmptyUri uri;

    public ResolvedContent(NonEmptyUri uri) {
        Preconditions.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    @Override
    public String toString() {
        return "ResolvedContent(uri=" + uri + ')';
    }
}
