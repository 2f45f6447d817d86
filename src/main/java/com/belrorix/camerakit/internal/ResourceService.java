package com.belrorix.camerakit.internal;

/**
 * A remote service of resources: fetches the resource a request names, uploads a payload and
 * publishes one.
 */
public interface ResourceService {
    AbstractValueSource fetch(ResourceRequest request);

    MediaSource2 upload(ResourcePayload payload);

    EventStream publish(ResourcePayload payload);
}
