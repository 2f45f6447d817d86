package com.belrorix.camerakit.support.media.recording.internal;

/**
 * A step of the recorder that may be interrupted (short name: run).
 */
public interface g {
    void run() throws InterruptedException;
}
