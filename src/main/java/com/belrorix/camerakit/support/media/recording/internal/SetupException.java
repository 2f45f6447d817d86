/*
 * Recording error built with the name "SetupError" and 0 as its second argument.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public final class SetupException extends RecordingError {

    public SetupException(Throwable ex) {
        super("SetupError", 0);
    }
}
