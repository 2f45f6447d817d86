package com.belrorix.camerakit.internal;

/**
 * The SHA-256 digest a downloaded resource must have: the {@link DownloadRequest} (resource and
 * sha256) under the name {@link ValidationFailure} gives it.
 */
public final class ExpectedChecksum extends DownloadRequest {
    public ExpectedChecksum(RemoteUri resource, String sha256) {
        super(resource, sha256);
    }
}
