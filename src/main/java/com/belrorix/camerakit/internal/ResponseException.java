package com.belrorix.camerakit.internal;

import java.io.IOException;

/**
 * A remote call that got a response whose status is an error: response.status.code() is the
 * status code (an HTTP status code, e.g. 503).
 */
public class ResponseException extends IOException {
    public final Response response;

    public ResponseException(Response response) {
        super("Response status " + response.status.code());
        this.response = response;
    }

    /** The response of the failed call. */
    public static final class Response {
        public final Status status;

        public Response(Status status) {
            this.status = status;
        }
    }

    /** The status of a response. */
    public static final class Status {
        private final int code;

        public Status(int code) {
            this.code = code;
        }

        public int code() {
            return code;
        }
    }
}
