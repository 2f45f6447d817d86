/*
 * Maps a TurnedOnEvent to the milliseconds elapsed between a base time and the event's timestamp.
 */
package com.belrorix.camerakit.internal;

public final class ElapsedSinceTurnedOnMapper implements f62 {
    public final long baseTimeMillis;

    public ElapsedSinceTurnedOnMapper(long baseTimeMillis) {
        this.baseTimeMillis = baseTimeMillis;
    }

    @Override
    public final Object apply_2(Object o) {
        TurnedOnEvent turnedOn = (TurnedOnEvent) o;
        en2.d(turnedOn, "turnedOn");
        // Example: a timestamp of 5,000,000,000 ns is 5000 ms, and with a base of 1200 the result
        // is 3800. Integer division drops any sub-millisecond remainder.
        long j = turnedOn.timestampNanos;
        // nanoseconds to milliseconds
        return j / 1000000L - baseTimeMillis;
    }
}
