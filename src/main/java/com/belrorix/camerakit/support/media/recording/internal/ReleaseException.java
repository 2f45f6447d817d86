package com.belrorix.camerakit.support.media.recording.internal;

/**
 * A component of a recording that failed to release.
 */
public final class ReleaseException extends RuntimeException {
    public ReleaseException(String component, Throwable cause) {
        super("Failed to release " + component, cause);
    }
}
