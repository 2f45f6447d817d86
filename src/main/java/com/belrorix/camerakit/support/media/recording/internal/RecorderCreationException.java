/*
 * Unchecked error for a recorder that could not be created, with its cause.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public final class RecorderCreationException extends RuntimeException {
    public RecorderCreationException(String message, Throwable cause) {
        super(message, cause);
    }
}
