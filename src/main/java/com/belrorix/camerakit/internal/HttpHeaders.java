package com.belrorix.camerakit.internal;

/** The headers of an HTTP request (OkHttp's). */
public final class HttpHeaders {
    public final okhttp3.Headers headers;

    public HttpHeaders(okhttp3.Headers headers) {
        this.headers = headers;
    }

    /** The last value of the name, or null. */
    public String get(String name) {
        return headers.get(name);
    }

    public HeadersBuilder newBuilder() {
        return new HeadersBuilder(headers.newBuilder());
    }

    @Override
    public String toString() {
        return headers.toString();
    }
}
