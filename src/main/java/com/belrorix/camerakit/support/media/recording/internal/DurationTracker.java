package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Adds up how long the muxer writes took.
 */
public final class DurationTracker {
    public long count;
    public long totalMs;
    public long maxMs;

    public final synchronized void add(long durationMs) {
        count++;
        totalMs += durationMs;
        maxMs = Math.max(maxMs, durationMs);
    }
}
