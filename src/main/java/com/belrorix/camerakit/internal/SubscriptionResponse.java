package com.belrorix.camerakit.internal;

import java.util.Map;

/**
 * What a web socket gave back for a request: code 1 a message, 3 the socket closed; message
 * names the event; headers hold its metadata.
 */
public final class SubscriptionResponse {
    public final SubscriptionRequest request;
    public final int code;
    public final String message;
    public final Map headers;
    public final byte[] body;
    public final String contentType;

    public SubscriptionResponse(SubscriptionRequest request, int code, String message, Map headers, byte[] body, String contentType) {
        this.request = request;
        this.code = code;
        this.message = message;
        this.headers = headers;
        this.body = body;
        this.contentType = contentType;
    }

    @Override
    public String toString() {
        return "SubscriptionResponse(request=" + request + ", code=" + code + ", message=" + message + ", headers=" + headers
                + ", body=" + body.length + " bytes, contentType=" + contentType + ')';
    }
}
