/*
 * Converts milliseconds into a protobuf Timestamp made of whole seconds and nanoseconds.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.Timestamp;

/** Protobuf timestamps from the clock's milliseconds. */
public final class Timestamps {
    private Timestamps() {
    }

    public static Timestamp fromMillis(long millis) {
        // floorDiv and floorMod keep nanos non-negative for input before the epoch: -1500 ms gives
        // seconds -2 and nanos 500000000.
        long seconds = Math.floorDiv(millis, 1000L);
        int nanos = (int) Math.floorMod(millis, 1000L) * 1000000;
        return Timestamp.newBuilder().setSeconds(seconds).setNanos(nanos).build();
    }
}
