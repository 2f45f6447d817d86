package com.belrorix.camerakit.internal;

/** Serialized sizes of message fields. */
public final class SizeMath {
    private SizeMath() {
    }

    /**
     * total plus one length-delimited message field: its tag (tagSize bytes), the varint of its
     * length and its size bytes.
     */
    public static int addMessageSize(int length, int size, int tagSize, int total) {
        return total + tagSize + CodedOutput.computeRawVarintSize(length) + size;
    }
}
