/*
 * A value wrapper around a nanosecond count. Two durations are equal exactly when their counts
 * match, and hashCode comes from the same long, so equal durations hash alike.
 */
package com.belrorix.camerakit.internal;

/** A span of time, held in nanoseconds. */
public final class Duration {
    public static final DurationCompanion Companion = new DurationCompanion();

    public final long nanos;

    public Duration(long nanos) {
        this.nanos = nanos;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Duration && ((Duration) other).nanos == nanos;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(nanos);
    }

    @Override
    public String toString() {
        return "Duration(nanos=" + nanos + ")";
    }
}
