package com.belrorix.camerakit.internal;

/** What the platform OkHttp runs on offers a call: the stack trace of where it was made. */
public final class PlatformSupport {
    public static final PlatformSupport INSTANCE = new PlatformSupport();

    private PlatformSupport() {
    }

    /** Kept to report a response body that is never closed (null when OkHttp does not track them). */
    public Object captureStackTrace() {
        return okhttp3.internal.platform.Platform.Companion.get().getStackTraceForCloseable("response.body().close()");
    }
}
