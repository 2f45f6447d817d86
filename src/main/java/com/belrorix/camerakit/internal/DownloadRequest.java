/*
 * A value object naming a resource and its expected digest. Two requests are equal when their
 * resources are equal and their sha256 values match, with null compared safely.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

/**
 * A resource to download: where it is, and the SHA-256 its bytes must have (null when unknown).
 */
public class DownloadRequest {
    public final RemoteUri resource;
    public final RemoteUri asset;
    public final String sha256;

    public DownloadRequest(RemoteUri resource, String sha256) {
        Preconditions.checkNotNullParameter(resource, "resource");
        this.resource = resource;
        // asset is the same object as resource, so equals and hashCode never need it.
        this.asset = resource;
        this.sha256 = sha256;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadRequest)) {
            return false;
        }
        DownloadRequest o = (DownloadRequest) other;
        return resource.equals(o.resource) && Objects.equals(sha256, o.sha256);
    }

    @Override
    public int hashCode() {
        // A null sha256 hashes to 0, which matches the null-safe equality above.
        return resource.hashCode() * 31 + Objects.hashCode(sha256);
    }

    @Override
    public String toString() {
        return "DownloadRequest(uri=" + resource.uri + ", sha256=" + sha256 + ')';
    }
}
