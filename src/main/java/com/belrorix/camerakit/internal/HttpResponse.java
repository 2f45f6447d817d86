package com.belrorix.camerakit.internal;

/** The response a call got (OkHttp's): its status code, its headers and its body, if any. */
public final class HttpResponse {
    public final okhttp3.Response response;
    public final int code;
    public final HttpHeaders headers;
    public final HttpResponseBody body;

    public HttpResponse(okhttp3.Response response) {
        this.response = response;
        this.code = response.code();
        this.headers = new HttpHeaders(response.headers());
        okhttp3.ResponseBody responseBody = response.body();
        this.body = responseBody == null ? null : new HttpResponseBody(responseBody);
    }

    @Override
    public String toString() {
        return response.toString();
    }
}
