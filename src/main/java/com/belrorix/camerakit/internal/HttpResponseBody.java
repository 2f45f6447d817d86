package com.belrorix.camerakit.internal;

import java.io.IOException;

/** The body of a response (OkHttp's), read once. */
public final class HttpResponseBody {
    public final okhttp3.ResponseBody body;

    public HttpResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    /**
     * The whole body; the body is closed after. A failing read throws its IOException as it is
     * (undeclared), as OkHttp's callers expect of a callback.
     */
    public byte[] bytes() {
        try {
            return body.bytes();
        } catch (IOException e) {
            throw HttpResponseBody.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
