package com.belrorix.camerakit.internal;

import java.util.Objects;

/**
 * What a {@link ResourceLoader} is asked to load: the resource, the policy to load it under, and
 * whether the loaded content may be kept for later requests of the same resource.
 */
public final class LoadRequest {
    public final LensResourceId resource;
    public final LoadPolicy policy;
    public final boolean cacheable;

    public LoadRequest(LensResourceId resource, LoadPolicy policy, boolean cacheable) {
        Preconditions.checkNotNullParameter(resource, "resource");
        Preconditions.checkNotNullParameter(policy, "policy");
        this.resource = resource;
        this.policy = policy;
        this.cacheable = cacheable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadRequest)) {
            return false;
        }
        LoadRequest that = (LoadRequest) other;
        return resource.equals(that.resource) && policy == that.policy && cacheable == that.cacheable;
    }

    @Override
    public int hashCode() {
        return Objects.hash(resource, policy, cacheable);
    }

    @Override
    public String toString() {
        return "LoadRequest(resource=" + resource + ", policy=" + policy + ", cacheable=" + cacheable + ")";
    }
}
