/*
 * Immutable pair of a count and a timestamp; the constructor takes the count first.
 */
package com.belrorix.camerakit.internal;

public final class TimedCount {
    public final long timestamp;
    public final int count;

    public TimedCount(int i, long j) {
        this.timestamp = j;
        this.count = i;
    }
}
