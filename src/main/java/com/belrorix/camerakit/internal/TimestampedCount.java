/*
 * Pairs an index with a timestamp; both values are fixed at construction.
 */
package com.belrorix.camerakit.internal;

public final class TimestampedCount {
    public final long timestamp;
    public final int index;

    public TimestampedCount(int index, long timestamp) {
        super();
        this.index = index;
        this.timestamp = timestamp;
    }
}
