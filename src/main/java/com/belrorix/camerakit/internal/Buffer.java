package com.belrorix.camerakit.internal;

/**
 * Bytes held in a circular list of segments: head is the first segment (null when empty) and
 * size the number of bytes held.
 */
public final class Buffer {
    public Segment head;
    public long size;
}
