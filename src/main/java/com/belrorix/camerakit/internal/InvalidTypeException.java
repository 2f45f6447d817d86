package com.belrorix.camerakit.internal;

/** A type that no object of the asked kind can be made for. */
public final class InvalidTypeException extends RuntimeException {
    public InvalidTypeException(String message) {
        super(message);
    }
}
