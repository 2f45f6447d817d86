package com.belrorix.camerakit.support.media.recording.internal;

/**
 * A named source an asynchronous recording component subscribes to.
 */
public final class AsyncSource {
    public final String name;

    public AsyncSource(String name) {
        this.name = name;
    }
}
