/*
 * Exposes a BufferedSource as an InputStream: reads drain its buffer and refill it, up to 8192
 * bytes at a time, only when the buffer is empty.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.io.InputStream;

import unnamed.Errors;

public final class SourceInputStream extends InputStream {

  public final BufferedSource source;

  public SourceInputStream(BufferedSource source) {
    this.source = source;
  }

  @Override
  public final int available() {
    if (!source.closed) {
      // Caps the long buffer size at Integer.MAX_VALUE, so a 3 GiB buffer reports 2147483647.
      return (int) Math.min(source.buffer.size, 2147483647L);
    }
    Errors.fail("closed");
    return 0;
  }

  @Override
  public final void close() throws IOException {
    source.close();
  }

  @Override
  public final int read(byte[] data, int offset, int byteCount) {
    Preconditions.checkNotNull(data, "data");
    if (!source.closed) {
      OffsetChecks.checkOffsetAndCount(data.length, offset, byteCount);
      BufferedSource source = this.source;
      ByteSourceBuffer buffer = source.buffer;
      // The underlying source returning -1 on an empty buffer means end of stream; otherwise up to
      // byteCount buffered bytes are copied, and possibly fewer.
      if (buffer.size == 0L && source.source.read(8192L, buffer) == -1L) {
        return -1;
      }
      return this.source.buffer.read(data, offset, byteCount);
    }
    Errors.fail("closed");
    return 0;
  }

  @Override
  public final String toString() {
    return source + ".inputStream()";
  }

  @Override
  public final int read() {
    BufferedSource source = this.source;
    if (!source.closed) {
      ByteSourceBuffer buffer = source.buffer;
      if (buffer.size == 0L && source.source.read(8192L, buffer) == -1L) {
        return -1;
      }
      // Masking maps a signed byte into 0..255, so byte 0xFF reads as 255 rather than -1.
      return this.source.buffer.readByte() & 255;
    }
    Errors.fail("closed");
    return 0;
  }
}
