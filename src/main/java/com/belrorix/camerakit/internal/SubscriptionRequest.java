/*
 * Holds one web-socket request as an immutable value: the constructor stores its seven fields as
 * given, and equals, hashCode and toString treat the byte body by content rather than by array
 * identity.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;
import java.util.Objects;

/**
 * A lens's request to a web socket: opening one (to url, with the protocols in metadata's
 * ":websocket_protocols"), sending body on the one metadata's ":websocket_subscription_id"
 * names, or closing the one its id opened (closeRequested).
 */
public final class SubscriptionRequest {
    public final String id;
    public final String method;
    public final String url;
    public final byte[] body;
    public final String contentType;
    public final Map metadata;
    public final boolean closeRequested;

    public SubscriptionRequest(String id, String method, String url, byte[] body, String contentType, Map metadata, boolean closeRequested) {
        this.id = id;
        this.method = method;
        this.url = url;
        this.body = body;
        this.contentType = contentType;
        this.metadata = metadata;
        this.closeRequested = closeRequested;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionRequest)) {
            return false;
        }
        SubscriptionRequest o = (SubscriptionRequest) other;
        // Arrays.equals compares body byte by byte, so two requests built from separate arrays
        // both holding {1, 2} are equal when every other field matches.
        return id.equals(o.id) && method.equals(o.method) && url.equals(o.url) && java.util.Arrays.equals(body, o.body)
                && contentType.equals(o.contentType) && metadata.equals(o.metadata) && closeRequested == o.closeRequested;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode keeps the hash in step with equals: the two requests above, with
        // distinct {1, 2} arrays, hash alike.
        return Objects.hash(id, method, url, java.util.Arrays.hashCode(body), contentType, metadata, closeRequested);
    }

    @Override
    public String toString() {
        // Only the body's length is printed, so a three-byte body shows as "body=3 bytes" rather
        // than its contents.
        return "SubscriptionRequest(id=" + id + ", method=" + method + ", url=" + url + ", body=" + body.length + " bytes, contentType="
                + contentType + ", metadata=" + metadata + ", closeRequested=" + closeRequested + ')';
    }
}
