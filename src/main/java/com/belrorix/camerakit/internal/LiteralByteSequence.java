package com.belrorix.camerakit.internal;

/** A ByteSequence that owns its array outright (read off the wire into a fresh copy). */
public class LiteralByteSequence extends ByteSequence {
    public LiteralByteSequence(byte[] bytes) {
        super(bytes);
    }
}
