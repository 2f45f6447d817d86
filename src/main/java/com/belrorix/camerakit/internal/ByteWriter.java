package com.belrorix.camerakit.internal;

import java.util.Arrays;

/**
 * A growable byte buffer written at a position, for the value handlers: each handler writes its
 * value's bytes at the current position and moves it on.
 */
public final class ByteWriter {
    public byte[] buffer;
    public int position;

    public ByteWriter() {
        this(64);
    }

    public ByteWriter(int initialCapacity) {
        this.buffer = new byte[Math.max(initialCapacity, 1)];
    }

    private void ensureCapacity(int needed) {
        if (needed > this.buffer.length) {
            this.buffer = Arrays.copyOf(this.buffer, Math.max(needed, this.buffer.length * 2));
        }
    }

    /** Moves the position on by count bytes, leaving them zero. */
    public void skipBytes(int count) {
        if (count < 0) {
            throw new IllegalArgumentException("count < 0: " + count);
        }
        ensureCapacity(this.position + count);
        this.position += count;
    }
}
