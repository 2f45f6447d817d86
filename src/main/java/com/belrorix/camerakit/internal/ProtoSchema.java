package com.belrorix.camerakit.internal;

/** How one message type is made, read from wire bytes and frozen. */
public interface ProtoSchema {
    Object newInstance();

    void mergeFrom(Object message, byte[] data, int position, int limit, DecoderRegisters registers) throws ProtoParseException;

    void makeImmutable(Object message);
}
