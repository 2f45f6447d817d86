package com.belrorix.camerakit.internal;

/** Content that can be resolved from its uri. */
public abstract class ResolvableBase {
    public ResolvableBase(MediaSource2 uri) {
        Preconditions.checkNotNullParameter(uri, "uri");
    }

    public abstract MediaSource2 getUri();
}
