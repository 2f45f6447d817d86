package com.belrorix.camerakit.internal;

/**
 * A piece of a buffer: bytes data[pos..limit) in a circular list of segments. A shared segment's
 * bytes are also read by another segment and must not be written; the owner may append to it.
 */
public final class Segment {
    public static final int SIZE = 8192;
    public final byte[] data;
    public int pos;
    public int limit;
    public boolean shared;
    public boolean owner;
    public Segment next;
    public Segment prev;

    public Segment() {
        this.data = new byte[SIZE];
        this.owner = true;
        this.shared = false;
    }

    public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        Preconditions.checkNotNullParameter(data, "data");
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    /**
     * Inserts segment after this one in the circular list and returns it.
     */
    public Segment push(Segment segment) {
        Preconditions.checkNotNullParameter(segment, "segment");
        segment.prev = this;
        segment.next = this.next;
        this.next.prev = segment;
        this.next = segment;
        return segment;
    }
}
