/*
 * Reads ahead from an okio BufferedSource without consuming it: bytes are copied out of the
 * upstream buffer from a private position, and upstream is asked to load more when needed. The
 * segment and offset at the buffer's head are recorded, so a later read can tell that upstream was
 * consumed meanwhile and reports an illegal state instead of returning misaligned bytes.
 */
package unnamed;

import okio.Buffer;
import okio.BufferedSource;
import okio.Segment;
import okio.Timeout;

public final class PeekSource implements ReadableSource {
    public final Buffer buffer;
    public boolean closed;
    public Segment expectedSegment;
    public int expectedOffset;
    public final BufferedSource upstream;
    public long position;

    public PeekSource(BufferedSource upstream) {
        this.upstream = upstream;
        Buffer buffer = upstream.getBuffer();
        this.buffer = buffer;
        Segment head = buffer.head;
        this.expectedSegment = head;
        // With an empty buffer there is no head yet; read3 records it after its first successful
        // request.
        this.expectedOffset = head != null ? head.pos : -1;
    }

    @Override
    public final Timeout timeout() {
        return this.upstream.timeout();
    }

    /**
     * Closing marks only this peek as closed; upstream is left open, and later reads here fail the
     * closed check.
     */
    @Override
    public final void close() {
        this.closed = true;
    }

    @Override
    public final long read3(long byteCount, Buffer sink) {
        if (!(byteCount >= 0)) {
            Checks.illegalArgument(StringConcat.concat("byteCount < 0: ", byteCount));
            return 0L;
        }
        if (!(!this.closed)) {
            Checks.illegalState("closed");
            return 0L;
        }
        Segment segment = this.expectedSegment;
        Buffer buffer = this.buffer;
        // The peek becomes invalid once the upstream buffer has been consumed past our position
        if (segment != null) {
            Segment head = buffer.head;
            if (segment != head || (head != null && this.expectedOffset != head.pos)) {
                Checks.illegalState("Peek source is invalid because upstream source was used");
                return 0L;
            }
        }
        if (byteCount == 0) {
            return 0L;
        }
        // Asks for position + 1 bytes, one past what this peek has returned; a false answer ends
        // the stream with -1.
        if (!IoFailures.request(this.upstream, this.position + 1)) {
            return -1L;
        }
        if (this.expectedSegment == null && buffer.head != null) {
            this.expectedSegment = buffer.head;
            this.expectedOffset = buffer.head.pos;
        }
        // Example: at position 10 with 25 bytes buffered and byteCount 100, 15 bytes are copied
        // and position moves to 25.
        long toCopy = Math.min(byteCount, buffer.size() - this.position);
        this.buffer.copyTo(sink, this.position, toCopy);
        this.position += toCopy;
        return toCopy;
    }
}
