/*
 * Keeps the unread bytes in data[head, head + size): write appends after them, and reads move head
 * forward. The space before head is reclaimed only when a write has to grow the array, which
 * copies the live bytes to the front.
 */
package com.belrorix.camerakit.internal;

/**
 * A growable queue of bytes: written bytes are read back in order; size counts the bytes not yet
 * read.
 */
public final class ByteSourceBuffer {
    public byte[] data = new byte[0];
    public int head;
    public long size;

    public final void write(byte[] source, int offset, int byteCount) {
        int tail = this.head + (int) this.size;
        if (tail + byteCount > this.data.length) {
            // The new length is max(size + byteCount, twice the old length); for example, length 8
            // with head 6, size 2 and a 5-byte write gives length 16, and tail becomes 2.
            byte[] grown = new byte[Math.max((int) this.size + byteCount, this.data.length * 2)];
            System.arraycopy(this.data, this.head, grown, 0, (int) this.size);
            this.data = grown;
            this.head = 0;
            tail = (int) this.size;
        }
        System.arraycopy(source, offset, this.data, tail, byteCount);
        this.size += byteCount;
    }

    public final byte readByte() {
        if (this.size == 0L) {
            throw new IllegalStateException("size == 0");
        }
        byte value = this.data[this.head++];
        this.size--;
        return value;
    }

    public final int read(byte[] sink, int offset, int byteCount) {
        if (this.size == 0L) {
            return -1;
        }
        // Returns no more than is held; for example, size 3 with byteCount 10 copies 3.
        int count = (int) Math.min(byteCount, this.size);
        System.arraycopy(this.data, this.head, sink, offset, count);
        this.head += count;
        this.size -= count;
        return count;
    }

    public final void clear() {
        // The array is kept and its bytes are not zeroed; resetting head to 0 makes the next write
        // start at the front.
        this.head = 0;
        this.size = 0L;
    }

    @Override
    public final String toString() {
        return "ByteSourceBuffer[size=" + this.size + "]";
    }
}
