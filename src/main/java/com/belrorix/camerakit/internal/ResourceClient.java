/*
 * Resource service that forwards fetch, upload and publish to the service returned by the lazy
 * value's getValue at call time, not at construction. fetch and publish reject null arguments
 * first.
 */
package com.belrorix.camerakit.internal;

public final class ResourceClient implements ResourceService {
    public final LazyValue clientProvider;

    public ResourceClient(LazyValue provider) {
        super();
        this.clientProvider = provider;
    }

    @Override
    public final AbstractValueSource fetch(ResourceRequest request) {
        RuntimeChecks.checkNotNullParameter(request, "request");
        return ((ResourceService) this.clientProvider.getValue()).fetch(request);
    }

    @Override
    public final MediaSource2 upload(ResourcePayload payload) {
        // Unlike fetch and publish, payload is not null-checked before delegation.
        return ((ResourceService) this.clientProvider.getValue()).upload(payload);
    }

    @Override
    public final EventStream publish(ResourcePayload payload) {
        RuntimeChecks.checkNotNullParameter(payload, "payload");
        return ((ResourceService) this.clientProvider.getValue()).publish(payload);
    }
}
