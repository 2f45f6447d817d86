/*
 * Holds a request's parts and turns them into an OkHttp Request when a call is sent.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;

import okhttp3.RequestBody;

/** An HTTP request: URL, method, headers, body and tags (keyed by class, as OkHttp's). */
public final class HttpRequest {
    public final Job url;
    public final String method;
    public final HttpHeaders headers;
    public final RequestBody body;
    public final Map tags;

    public HttpRequest(Job url, String method, HttpHeaders headers, RequestBody body, Map tags) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.tags = tags;
    }

    /** The same request as OkHttp's. */
    public okhttp3.Request toOkHttp() {
        // OkHttp's method() checks the body against the method: a GET with a body, or a POST
        // without one, throws IllegalArgumentException.
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url.url).headers(headers.headers).method(method, body);
        for (Object entry : tags.entrySet()) {
            Map.Entry tag = (Map.Entry) entry;
            // Only entries keyed by a Class become OkHttp tags; entries with any other kind of key
            // are left out.
            if (tag.getKey() instanceof Class) {
                builder.tag((Class) tag.getKey(), tag.getValue());
            }
        }
        return builder.build();
    }

    @Override
    public String toString() {
        // Shows only the method and URL; headers and body are left out.
        return "Request{method=" + method + ", url=" + url + '}';
    }
}
