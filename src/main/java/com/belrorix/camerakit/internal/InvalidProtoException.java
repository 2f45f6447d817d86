package com.belrorix.camerakit.internal;

/** A parse failure while reading a ProtoMessage from a CodedInput. */
public class InvalidProtoException extends ProtoParseException {
    public InvalidProtoException(String message) {
        super(message);
    }
}
