/*
 * Tracks a playback position from the monotonic clock. accumulatedMillis keeps the position at the
 * last checkpoint, startMillis the elapsedRealtime of that checkpoint while running, and the
 * elapsed time since then is scaled by the playback rate. Changing the rate while running takes a
 * new checkpoint first.
 */
package com.belrorix.camerakit.internal;

import android.os.SystemClock;

public final class ElapsedTimeTracker implements PlaybackClock {
    public final HandlerClock clock;
    public long accumulatedMillis;
    public long startMillis;
    public PlaybackSpeed playbackRate = PlaybackSpeed.DEFAULT;
    public boolean running;

    public ElapsedTimeTracker(HandlerClock clock) {
        this.clock = clock;
    }

    @Override
    public final void setPlaybackRate(PlaybackSpeed newTimeline) {
        if (this.running) {
            // The position so far is fixed under the old rate and the start time is reset, so the
            // new rate applies only to time from here on.
            this.accumulatedMillis = this.currentPosition();
            if (this.running) {
                ((HandlerSchedulerFactory) this.clock).getClass();
                // clock is only cast here. The time itself comes straight from
                // SystemClock.elapsedRealtime.
                this.startMillis = SystemClock.elapsedRealtime();
            }
        }
        this.playbackRate = newTimeline;
    }

    @Override
    public final long currentPosition() {
        long j = this.accumulatedMillis;
        if (this.running) {
            ((HandlerSchedulerFactory) this.clock).getClass();
            long elapsed = SystemClock.elapsedRealtime() - this.startMillis;
            PlaybackSpeed rate = this.playbackRate;
            // At exactly speed 1.0 the elapsed milliseconds are converted directly. Any other rate
            // multiplies them by the rate's precomputed scaledMicrosPerMilli.
            return (rate.speed == 1.0f ? Util2.millisToMicros(elapsed) : elapsed * rate.scaledMicrosPerMilli) + j;
        }
        // When not running, the position stays frozen at the last checkpoint.
        return j;
    }

    @Override
    public final PlaybackSpeed getPlaybackRate() {
        return this.playbackRate;
    }
}
