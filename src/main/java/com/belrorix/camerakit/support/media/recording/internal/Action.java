package com.belrorix.camerakit.support.media.recording.internal;

/**
 * A callback without arguments that may fail.
 */
public interface Action {
    void run() throws Exception;
}
