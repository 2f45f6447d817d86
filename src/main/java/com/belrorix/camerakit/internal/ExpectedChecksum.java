package com.belrorix.camerakit.internal;

import java.util.Objects;

/**
 * The SHA-256 digest a downloaded resource must have.
 */
public final class ExpectedChecksum {
    public final RemoteUri resource;
    public final String sha256;

    public ExpectedChecksum(RemoteUri resource, String sha256) {
        Preconditions.checkNotNullParameter(resource, "resource");
        this.resource = resource;
        this.sha256 = sha256;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExpectedChecksum)) {
            return false;
        }
        ExpectedChecksum o = (ExpectedChecksum) other;
        return resource.equals(o.resource) && Objects.equals(sha256, o.sha256);
    }

    @Override
    public int hashCode() {
        return resource.hashCode() * 31 + Objects.hashCode(sha256);
    }

    @Override
    public String toString() {
        return "ExpectedChecksum(uri=" + resource.uri + ", sha256=" + sha256 + ')';
    }
}
