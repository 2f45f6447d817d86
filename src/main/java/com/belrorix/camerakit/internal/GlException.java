package com.belrorix.camerakit.internal;

/**
 * An EGL or OpenGL ES call failed; the message names the call and what went wrong.
 */
public class GlException extends Exception {
    public GlException(String message) {
        super(message);
    }

    public GlException(String message, Throwable cause) {
        super(message, cause);
    }
}
