package com.belrorix.camerakit.internal;

import java.util.Map;

/**
 * The answer to a lens's URI request that failed before any response came: the request's id and
 * URI, a message, the body (the error's text) with its content type, and metadata naming the
 * error's type.
 */
public final class ErrorUriResponse {
    public final ApiClient request;
    public final UriRequestId id;
    public final String uri;
    public final String message;
    public final byte[] body;
    public final Map metadata;
    public final String contentType;

    public ErrorUriResponse(ApiClient request, String message, byte[] body, Map metadata, String contentType) {
        this.request = request;
        this.id = request.id;
        this.uri = request.uri;
        this.message = message;
        this.body = body;
        this.metadata = metadata;
        this.contentType = contentType;
    }

    @Override
    public String toString() {
        return "ErrorUriResponse(id=" + id + ", uri=" + uri + ", message=" + message + ", body=" + body.length
                + " bytes, metadata=" + metadata + ", contentType=" + contentType + ')';
    }
}
