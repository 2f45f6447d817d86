package com.belrorix.camerakit.internal;

/** The completable that completes at once on subscribe. */
public final class EmptyCompletableStream {
    public static final Completable INSTANCE = AbstractStream.empty();

    private EmptyCompletableStream() {
    }
}
