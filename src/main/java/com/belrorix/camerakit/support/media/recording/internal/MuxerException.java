/*
 * An unchecked exception that carries only a message about muxing.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public final class MuxerException extends RuntimeException {
    public MuxerException(String message) {
        super(message);
    }
}
