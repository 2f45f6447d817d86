package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Puts an HTTP GET request together: its URL and headers. */
public final class RequestBuilder {
    public Job url;
    public final HeadersBuilder headers = new HeadersBuilder();
    public final Map tags = new LinkedHashMap();

    /** Web socket URLs (ws:, wss:) are taken as their HTTP ones (http:, https:). */
    public RequestBuilder url(String url) {
        String httpUrl = url;
        if (url.regionMatches(true, 0, "ws:", 0, 3)) {
            httpUrl = "http:" + url.substring(3);
        } else if (url.regionMatches(true, 0, "wss:", 0, 4)) {
            httpUrl = "https:" + url.substring(4);
        }
        this.url = new Job(okhttp3.HttpUrl.get(httpUrl));
        return this;
    }

    public HttpRequest build() {
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        Map builtTags = tags.isEmpty() ? ResourceRefs.INSTANCE : Collections.unmodifiableMap(new LinkedHashMap(tags));
        return new HttpRequest(url, "GET", headers.build(), null, builtTags);
    }
}
