/*
 * Byte sink with two behaviors chosen by mode. Mode 0 wraps another SinkSource under an
 * AsyncTimeoutPolicy: each write chunk, flush and close runs between enter and exit, and an
 * elapsed timeout turns the outcome into the policy's timeout exception. Any other mode writes
 * straight from the buffer's segments to an OutputStream, checks a TimeoutPolicy before each
 * segment, and frees segments as they empty. The roles of primary and secondary depend on mode,
 * and write2, flush and close send every failure through rethrowUnchecked.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class SinkSource implements ByteSink {
    /**
     * In mode 0 this is the AsyncTimeoutPolicy; in any other mode it is the OutputStream.
     */
    public final Object primary;
    /**
     * In mode 0 this is the wrapped SinkSource; in any other mode it is the TimeoutPolicy.
     */
    public final Object secondary;
    public final int mode;

    public SinkSource(int i, Object obj, Object obj2) {
        this.mode = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override // unnamed.ByteSink
    public final void write2(long j, SegmentBuffer buffer) {
        try {
            switch (this.mode) {
                case 0:
                    // Writes to the wrapped sink in chunks, applying the async timeout to each one.
                    long j2 = buffer.size;
                    // Checks j against buffer.size before any byte is written.
                    FlowKt.checkOffsetAndCount(j2, 0L, j);
                    long remaining = j;
                    while (remaining > 0) {
                        BufferSegment segment = buffer.head;
                        segment.getClass();
                        // Adds up segment lengths from the head until the total reaches 65536 or
                        // covers remaining, so a chunk can pass 65536 by less than one segment.
                        // With 8192-byte segments and 100000 bytes, the first chunk is 65536 and
                        // the second is 34464.
                        long chunk = 0L;
                        while (true) {
                            if (chunk < 65536L) {
                                chunk += (long) (segment.limit - segment.pos);
                                if (chunk < remaining) {
                                    segment = segment.next;
                                    segment.getClass();
                                } else {
                                    chunk = remaining;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        AsyncTimeoutPolicy timeout = (AsyncTimeoutPolicy) this.primary;
                        SinkSource inner = (SinkSource) this.secondary;
                        timeout.enter();
                        try {
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                // The next pass measures from buffer.head again, so inner.write2
                                // must remove the chunk's bytes from buffer.
                                inner.write2(chunk, buffer);
                            } catch (IOException e) {
                                // An IOException raised after the timeout fired is replaced by the
                                // timeout exception; otherwise the IOException propagates
                                // unchanged.
                                throw timeout.exit() ? timeout.timeoutException(e) : e;
                            }
                        } catch (Throwable e) {
                            timeout.exit();
                            throw e;
                        }
                        // A call that succeeded still fails if the timeout fired while it ran.
                        if (timeout.exit()) {
                            throw timeout.timeoutException(null);
                        }
                        remaining -= chunk;
                    }
                    return;
                default:
                    long j3 = buffer.size;
                    FlowKt.checkOffsetAndCount(j3, 0L, j);
                    long pending = j;
                    while (pending > 0) {
                        ((TimeoutPolicy) this.secondary).throwIfReached();
                        BufferSegment segment2 = buffer.head;
                        segment2.getClass();
                        // Writes at most the rest of the head segment. With pos 100, limit 8192
                        // and 5000 pending, 5000 bytes go out, pos becomes 5100, and the segment
                        // stays as head.
                        int count = (int) Math.min(pending, segment2.limit - segment2.pos);
                        ((OutputStream) this.primary).write(segment2.data, segment2.pos, count);
                        int newPos = segment2.pos + count;
                        segment2.pos = newPos;
                        long written = count;
                        pending -= written;
                        buffer.size -= written;
                        // A segment that has been fully written is unlinked from the buffer and
                        // passed to SegmentRecycler.
                        if (newPos == segment2.limit) {
                            buffer.head = segment2.pop();
                            SegmentRecycler.recycle(segment2);
                        }
                    }
                    return;
            }
        } catch (Throwable e) {
            // Whatever was thrown leaves unchanged, a checked IOException from the stream
            // included, even though write2 declares no checked exceptions.
            throw rethrowUnchecked(e);
        }
    }

    @Override // unnamed.ByteSink
    public final void close() {
        try {
            switch (this.mode) {
                case 0:
                    AsyncTimeoutPolicy timeout = (AsyncTimeoutPolicy) this.primary;
                    SinkSource inner = (SinkSource) this.secondary;
                    timeout.enter();
                    try {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            inner.close();
                        } catch (IOException e) {
                            throw timeout.exit() ? timeout.timeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        timeout.exit();
                        throw e;
                    }
                    if (timeout.exit()) {
                        throw timeout.timeoutException(null);
                    }
                    return;
                default:
                    ((OutputStream) this.primary).close();
                    return;
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    @Override // unnamed.ByteSink
    public final void flush() {
        try {
            switch (this.mode) {
                case 0:
                    AsyncTimeoutPolicy timeout = (AsyncTimeoutPolicy) this.primary;
                    SinkSource inner = (SinkSource) this.secondary;
                    timeout.enter();
                    try {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            inner.flush();
                        } catch (IOException e) {
                            throw timeout.exit() ? timeout.timeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        timeout.exit();
                        throw e;
                    }
                    if (timeout.exit()) {
                        throw timeout.timeoutException(null);
                    }
                    return;
                default:
                    ((OutputStream) this.primary).flush();
                    return;
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    @Override // unnamed.ByteSink
    public final TimeoutPolicy timeout() {
        switch (this.mode) {
            case 0:
                // Returns the policy that governs this sink: the async one in mode 0 and the plain
                // TimeoutPolicy in any other mode.
                return (AsyncTimeoutPolicy) this.primary;
            default:
                return (TimeoutPolicy) this.secondary;
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return "AsyncTimeout.sink(" + ((SinkSource) this.secondary) + ')';
            default:
                return "sink(" + ((OutputStream) this.primary) + ")";
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Never returns normally. The RuntimeException return type lets callers write throw
        // rethrowUnchecked(e), so each catch visibly ends in a throw.
        throw (T) thrown;
    }
}
