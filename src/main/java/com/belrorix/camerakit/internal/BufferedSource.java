package com.belrorix.camerakit.internal;

import java.io.Closeable;

/**
 * Reads from an upstream {@link ByteSource} through a buffer: bytes are pulled from upstream,
 * 8192 at a time, only when the buffer is empty.
 */
public final class BufferedSource implements Closeable {
    public final ByteSource source;
    public final ByteSourceBuffer buffer = new ByteSourceBuffer();
    public boolean closed;

    public BufferedSource(ByteSource source) {
        this.source = source;
    }

    public final int read(byte[] sink, int offset, int byteCount) {
        OffsetChecks.checkOffsetAndCount(sink.length, offset, byteCount);
        if (this.buffer.size == 0L && this.source.read(8192L, this.buffer) == -1L) {
            return -1;
        }
        return this.buffer.read(sink, offset, byteCount);
    }

    @Override
    public final void close() {
        if (!this.closed) {
            this.closed = true;
            this.source.close();
            this.buffer.clear();
        }
    }

    @Override
    public final String toString() {
        return "buffer(" + this.source + ")";
    }
}
