/*
 * Recording error built with the name "RunningError" and 0 as its second argument.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public final class RunningException extends RecordingError {

    public RunningException(Throwable ex) {
        super("RunningError", 0);
    }
}
