package com.belrorix.camerakit.internal;

/** Bytes that are not a well-formed message: parseFrom throws it, callers fall back on it. */
public class ProtoParseException extends RuntimeException {
    public ProtoParseException() {
        super("Protocol message could not be parsed.");
    }

    public ProtoParseException(String message) {
        super(message);
    }
}
