package com.belrorix.camerakit.internal;

import java.util.Map;

/**
 * The answer to a lens's URI request: the request's id and URI, a message, the body with its
 * content type, metadata and a status code.
 */
public final class UriResponse {
    /** The code of a response that names none. */
    public static final int DEFAULT_CODE = 200;

    public final UriRequestId id;
    public final String uri;
    public final String message;
    public final byte[] body;
    public final String contentType;
    public final Map metadata;
    public final int code;

    public UriResponse(UriRequestId id, String uri, String message, byte[] body, String contentType, Map metadata, int code) {
        this.id = id;
        this.uri = uri;
        this.message = message;
        this.body = body;
        this.contentType = contentType;
        this.metadata = metadata;
        this.code = code;
    }

    /**
     * With the parameters whose bits are set in defaults taken as their defaults (bit 6: code);
     * without bit 6 the response has the given code.
     */
    public UriResponse(UriRequestId id, String uri, String message, byte[] body, String contentType, Map metadata, int defaults, int code) {
        this(id, uri, message, body, contentType, metadata, (defaults & 64) != 0 ? DEFAULT_CODE : code);
    }

    @Override
    public String toString() {
        return "UriResponse(id=" + id + ", uri=" + uri + ", message=" + message + ", body=" + body.length + " bytes, contentType="
                + contentType + ", metadata=" + metadata + ", code=" + code + ')';
    }
}
