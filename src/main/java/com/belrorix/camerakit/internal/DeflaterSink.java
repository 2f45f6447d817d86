/*
 * Compresses bytes written into it with a java.util.zip.Deflater and passes the compressed output
 * through a BufferedDataSink to the given SegmentBuffer. write feeds each source segment to the
 * deflater and drains it with deflate. flush first does a sync flush so that all input written so
 * far comes out. close finishes the stream, ends the deflater and closes the buffered sink, and
 * only the first close does anything.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.zip.Deflater;

public final class DeflaterSink implements DataSink {
    /**
     * Set by close so that a second close does nothing.
     */
    public boolean finished;
    public final BufferedDataSink bufferedSink;
    public final Deflater deflater;

    public DeflaterSink(SegmentBuffer sink, Deflater deflater) {
        BufferedDataSink bufferedSink = new BufferedDataSink(sink);
        this.bufferedSink = bufferedSink;
        this.deflater = deflater;
    }

    public final void deflate(boolean syncFlush) {
        int deflated;
        SegmentBuffer buffer = this.bufferedSink.buffer;
        while (true) {
            // Needs at least one free byte at the buffer's tail segment; the code treats 8192 as a
            // segment's capacity, so the free space is 8192 minus limit.
            BufferSegment segment = buffer.writableSegment(1);
            Deflater deflater = this.deflater;
            try {
                if (syncFlush) {
                    byte[] bArr = segment.data;
                    int i = segment.limit;
                    // Mode 2 is Deflater.SYNC_FLUSH, which forces out all pending compressed
                    // output.
                    deflated = deflater.deflate(bArr, i, 8192 - i, 2);
                } else {
                    byte[] bArr2 = segment.data;
                    int i2 = segment.limit;
                    deflated = deflater.deflate(bArr2, i2, 8192 - i2);
                }
            } catch (NullPointerException e) {
                throw sneakyThrow(new IOException("Deflater already closed", e));
            }
            // Output bytes are committed to both the segment and the buffer size, and full
            // segments are pushed downstream at once.
            if (deflated > 0) {
                segment.limit += deflated;
                buffer.size += (long) deflated;
                bufferedSink.emitCompleteSegments();
            } else if (deflater.needsInput()) {
                // A segment that received nothing is unlinked and returned to the pool rather than
                // left empty in the buffer.
                if (segment.pos == segment.limit) {
                    buffer.head = segment.pop();
                    BufferPool.recycle(segment);
                }
                return;
            }
        }
    }

    @Override
    public final void close() {
        // Each teardown step runs even if an earlier one throws; the first failure is kept and
        // rethrown at the end.
        if (!this.finished) {
            Throwable th = null;
            try {
                // finish() followed by a drain writes out the remaining data and the end of the
                // compressed stream.
                this.deflater.finish();
                deflate(false);
            } catch (Throwable th2) {
                th = th2;
            }
            try {
                this.deflater.end();
            } catch (Throwable th3) {
                if (th == null) {
                    th = th3;
                }
            }
            try {
                this.bufferedSink.close();
            } catch (Throwable th4) {
                if (th == null) {
                    th = th4;
                }
            }
            // Set before rethrowing, so a close that fails is not attempted again.
            this.finished = true;
            if (th != null) {
                throw sneakyThrow(th);
            }
        }
    }

    @Override
    public final void flush() {
        // Sync flush comes first so every compressed byte has reached the buffered sink before
        // that sink flushes downstream.
        deflate(true);
        this.bufferedSink.flush();
    }

    @Override
    public final String toString() {
        return "DeflaterSink(" + this.bufferedSink + ')';
    }

    @Override
    public final void write(long byteCount, SegmentBuffer source) {
        // byteCount is checked against source.size before anything is consumed.
        BufferChecks.checkOffsetAndCount(source.size, 0L, byteCount);
        while (byteCount > 0) {
            BufferSegment head = source.head;
            Preconditions.checkNotNull(head);
            // Takes at most one source segment per pass; e.g. byteCount 10000 with 8192 bytes in
            // the head segment takes 8192 now and 1808 on the next pass.
            int min = (int) Math.min(byteCount, (long) (head.limit - head.pos));
            this.deflater.setInput(head.data, head.pos, min);
            // The deflater is drained before the segment is advanced or recycled, because setInput
            // keeps a reference to the segment's array.
            deflate(false);
            long j = (long) min;
            source.size -= j;
            int i = head.pos + min;
            head.pos = i;
            // A fully consumed segment is unlinked from the source and returned to the pool.
            if (i == head.limit) {
                source.head = head.pop();
                BufferPool.recycle(head);
            }
            byteCount -= j;
        }
    }

    @Override
    public final Timeout timeout() {
        return this.bufferedSink.sink.timeout();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
