package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Takes one value of a stream.
 */
public interface Consumer {
    void accept(Object value) throws Exception;
}
