/*
 * Unchecked recording error that carries a message and no cause.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public final class RecordingException extends RuntimeException {
    public RecordingException(String message) {
        super(message);
    }
}
