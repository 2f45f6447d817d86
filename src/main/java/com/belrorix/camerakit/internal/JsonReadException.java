package com.belrorix.camerakit.internal;

/** A JSON value that could not be turned into its Java value. */
public final class JsonReadException extends LensException {
    public JsonReadException(Throwable cause) {
        super(cause instanceof Exception ? (Exception) cause : new Exception(cause));
    }
}
