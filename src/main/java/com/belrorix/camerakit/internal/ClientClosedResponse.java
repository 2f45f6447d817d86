/*
 * Holds one network response for a lens. The caller supplies the lens id, event name, payload and
 * content type, while the constructor sets the status, description and headers. Every getter
 * returns its field unchanged.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;

/**
 * Response with status code 499, an empty description and empty headers.
 */
public final class ClientClosedResponse extends NetworkResponse {
    public final LensId lensId;
    public final String name;
    public final String description;
    public final byte[] payload;
    public final String contentType;
    public final Map headers;
    public final int statusCode;

    @Override
    public final String getContentType() {
        return this.contentType;
    }

    @Override
    public final byte[] getPayload() {
        return this.payload;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final Map getHeaders() {
        return this.headers;
    }

    @Override
    public final LensId getLensId() {
        return this.lensId;
    }

    @Override
    public final int getStatusCode() {
        return this.statusCode;
    }

    public ClientClosedResponse(LensId lensId, String eventId, byte[] payload, String contentType) {
        // Headers are the shared ResourceRefs.INSTANCE, so all instances return the same map
        // object.
        ResourceRefs headers = ResourceRefs.INSTANCE;
        this.lensId = lensId;
        // The eventId argument is what getName returns.
        this.name = eventId;
        this.description = "";
        // The array is stored and returned as is, not copied.
        this.payload = payload;
        this.contentType = contentType;
        this.headers = headers;
        this.statusCode = 499;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
