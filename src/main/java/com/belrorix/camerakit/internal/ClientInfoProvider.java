package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The extra request headers the remote metadata gives. The provider is asked only when a request
 * goes out, so a graph that never makes a request never builds the metadata.
 */
public final class ClientInfoProvider {
    public final Provider remoteMetadataProvider;

    public ClientInfoProvider(Provider remoteMetadataProvider) {
        this.remoteMetadataProvider = remoteMetadataProvider;
    }

    /** Header name to value; empty when there is no provider or its metadata is not a header map. */
    public final Map extraHeaders() {
        if (remoteMetadataProvider == null) {
            return Collections.emptyMap();
        }
        Object metadata = remoteMetadataProvider.get();
        return metadata instanceof Map ? (Map) metadata : Collections.emptyMap();
    }
}
