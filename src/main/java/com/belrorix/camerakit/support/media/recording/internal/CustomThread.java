package com.belrorix.camerakit.support.media.recording.internal;

/**
 * A thread made by NamedThreadFactory when asked for its own thread type.
 */
public final class CustomThread extends Thread {
    public CustomThread(Runnable runnable, String name) {
        super(runnable, name);
    }
}
