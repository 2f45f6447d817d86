/*
 * Checked error for a recorder that failed to release, with its cause.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public final class RecorderReleaseException extends Exception {
    public RecorderReleaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
