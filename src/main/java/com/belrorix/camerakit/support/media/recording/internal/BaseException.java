package com.belrorix.camerakit.support.media.recording.internal;

/**
 * A failure of the recorder.
 */
public class BaseException extends RuntimeException {
    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
