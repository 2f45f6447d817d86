package com.belrorix.camerakit.internal;

/** The headers of an HTTP request (OkHttp's). */
public final class HttpHeaders {
    public final okhttp3.Headers headers;
    /** Each header's name then its value, in order (name i at 2i, its value at 2i + 1). */
    public final String[] namesAndValues;

    public HttpHeaders(okhttp3.Headers headers) {
        this.headers = headers;
        int size = headers.size();
        this.namesAndValues = new String[size * 2];
        for (int i = 0; i < size; i++) {
            this.namesAndValues[i * 2] = headers.name(i);
            this.namesAndValues[i * 2 + 1] = headers.value(i);
        }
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
