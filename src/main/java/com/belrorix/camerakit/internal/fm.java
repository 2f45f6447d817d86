package com.belrorix.camerakit.internal;

/**
 * An immutable run of bytes as the web socket frames carry it; c keeps the text it was encoded
 * from, when it came from a string.
 */
public final class fm extends ByteSequence {
    public static final fm d = new fm(new byte[0]);

    public String c;

    public fm(byte[] bytes) {
        super(bytes);
    }
}
