package com.belrorix.camerakit.internal;

/**
 * A byte array read front to back in big-endian order, as media container parsers read box and
 * element headers.
 */
public final class ScratchBuffer {
    public byte[] data;
    public int position;
    private final int limit;

    public ScratchBuffer(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside [0, " + limit + "]");
        }
        this.position = position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    /** Reads an unsigned 32-bit value that must fit in an int. */
    public int readUnsignedIntToInt() {
        int value = (readUnsignedByte() << 24) | (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }
}
