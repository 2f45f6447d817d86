/*
 * Wraps an OkHttp Headers.Builder so that add and removeAll can be chained, and build turns the
 * result into HttpHeaders.
 */
package com.belrorix.camerakit.internal;

/** Headers being put together for a request (OkHttp's builder). */
public final class HeadersBuilder {
    public final okhttp3.Headers.Builder builder;

    public HeadersBuilder() {
        this(new okhttp3.Headers.Builder());
    }

    public HeadersBuilder(okhttp3.Headers.Builder builder) {
        this.builder = builder;
    }

    public HeadersBuilder add(String name, String value) {
        builder.add(name, value);
        return this;
    }

    /**
     * OkHttp matches the name ignoring case, so removeAll("Accept") also drops "accept".
     */
    public HeadersBuilder removeAll(String name) {
        builder.removeAll(name);
        return this;
    }

    /**
     * The built HttpHeaders is a snapshot, so later adds do not change it.
     */
    public HttpHeaders build() {
        return new HttpHeaders(builder.build());
    }
}
