package com.belrorix.camerakit.support.media.recording.internal;

/**
 * A codec that could not be found, created or driven.
 */
public class CodecException extends RuntimeException {
    public final ErrorCategory category;
    public final String codecName;

    public CodecException(ErrorCategory category, String message, Throwable cause, String codecName) {
        super(message, cause);
        this.category = category;
        this.codecName = codecName;
    }

    /**
     * Bits of defaults null the arguments: 2 the message, 4 the cause, 8 the codec name.
     */
    public CodecException(ErrorCategory category, String message, Throwable cause, String codecName, int defaults) {
        this(category, (defaults & 2) != 0 ? null : message, (defaults & 4) != 0 ? null : cause, (defaults & 8) != 0 ? null : codecName);
    }
}
