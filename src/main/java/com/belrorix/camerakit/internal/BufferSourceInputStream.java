/*
 * Presents a ByteSourceBuffer as an InputStream, and each read goes straight to the buffer.
 */
package com.belrorix.camerakit.internal;

import java.io.InputStream;

public final class BufferSourceInputStream extends InputStream {
    public final ByteSourceBuffer source;

    public BufferSourceInputStream(ByteSourceBuffer source) {
        this.source = source;
    }

    @Override
    public final int available() {
        // The buffer size is a long, so it is capped at Integer.MAX_VALUE to fit the int result.
        return (int) Math.min(this.source.size, 2147483647L);
    }

    @Override
    public final int read() {
        ByteSourceBuffer buffer = this.source;
        // Masking with 255 maps a byte such as -1 to 255, so only an empty buffer returns -1,
        // which means end of stream.
        return buffer.size > (long) 0 ? buffer.readByte() & 255 : -1;
    }

    @Override
    public final int read(byte[] sink, int offset, int byteCount) {
        Preconditions.checkNotNull(sink, "sink");
        return this.source.read(sink, offset, byteCount);
    }

    /**
     * Does nothing; the underlying buffer stays usable.
     */
    @Override
    public final void close() {
    }

    @Override
    public final String toString() {
        return this.source + ".inputStream()";
    }
}
