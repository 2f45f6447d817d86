/*
 * Codec failure raised while creating an encoder: always in the ENCODER category, with no codec
 * name.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public class CodecCreationException extends CodecException {
    public CodecCreationException(String message, Throwable cause) {
        super(ErrorCategory.ENCODER, message, cause, null);
    }
}
