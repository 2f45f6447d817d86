package com.belrorix.camerakit.internal;

import java.util.Map;

/**
 * A request a lens sends to the host app's remote API; path names the endpoint it asks for.
 * A lens URI request also carries its id (spec), its URI (uri, the same as path), headers, body,
 * and whether one response ends it (repeat: only the first response is taken). A web socket
 * request also names its id (id, the same as spec), its method, the body's content type and
 * whether it closes the subscription its id opened (streaming).
 */
public final class ApiClient implements if5 {
    public final String path;
    public final UriRequestId spec;
    public final String uri;
    public final Map<String, String> headers;
    public final byte[] body;
    public final boolean repeat;
    public final UriRequestId id;
    public final String method;
    public final String contentType;
    public final boolean streaming;

    public ApiClient(String path) {
        this(null, path, null, null, false);
    }

    public ApiClient(UriRequestId spec, String uri, Map<String, String> headers, byte[] body, boolean repeat) {
        this(spec, uri, null, headers, body, null, false, repeat);
    }

    public ApiClient(UriRequestId id, String uri, String method, Map<String, String> headers, byte[] body, String contentType,
            boolean streaming, boolean repeat) {
        this.path = uri;
        this.id = id;
        this.method = method;
        this.contentType = contentType;
        this.streaming = streaming;
        this.spec = id;
        this.uri = uri;
        this.headers = headers;
        this.body = body;
        this.repeat = repeat;
    }

    @Override
    public String toString() {
        return "ApiClient(path=" + path + ')';
    }
}
