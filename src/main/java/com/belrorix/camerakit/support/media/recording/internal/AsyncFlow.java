package com.belrorix.camerakit.support.media.recording.internal;

/**
 * A named stream of an asynchronous recording component.
 */
public final class AsyncFlow {
    public final String name;

    public AsyncFlow(String name) {
        this.name = name;
    }
}
