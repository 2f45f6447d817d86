/*
 * Keeps one timestamp per MarkerKind in an EnumMap guarded by a read/write lock. recordMarker
 * stores values under the write lock, while getElapsedSince and measureInterval read under the
 * read lock and return -1 when a needed marker is absent. The static helpers turn an
 * AudioTimestamp into the millisecond time at which frame zero played.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.media.AudioTimestamp;
import android.os.SystemClock;

import java.util.EnumMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class AudioTimingTracker {
    public final Clock2 clock;
    public final boolean useUptimeClock;
    public final TaggedLogger logger;
    public final ReentrantReadWriteLock lock;
    public final EnumMap<MarkerKind, Long> timestamps;
    public final MetricsHolder metrics;

    /**
     * The constructor always sets useUptimeClock to false, so this reads
     * System.currentTimeMillis(); recorded markers must use that same time base for
     * getElapsedSince to make sense.
     */
    public final long now() {
        return useUptimeClock ? SystemClock.uptimeMillis() : System.currentTimeMillis();
    }

    public final long getElapsedSince(MarkerKind kind) {
        Lock rl = lock.readLock();
        rl.lock();
        try {
            long readTime = timestamps.get(kind) != null ? timestamps.get(kind) : -1L;
            long firstVideoFrame = timestamps.get(MarkerKind.FIRST_VIDEO_FRAME) != null ? timestamps.get(MarkerKind.FIRST_VIDEO_FRAME) : Long.MIN_VALUE;
            // Measures from whichever is later, the marker or the first video frame; a missing
            // first frame becomes Long.MIN_VALUE so the marker wins. E.g. marker 1000, first frame
            // 1500, now 2000 gives 500.
            long elapsed = now() - Math.max(readTime, firstVideoFrame);
            new MarkerElapsed(kind, readTime, elapsed);
            // An absent marker yields -1 whatever elapsed was computed.
            return readTime != -1L ? elapsed : -1;
        } finally {
            rl.unlock();
        }
    }

    public AudioTimingTracker(ResourceKey resourceKey, Clock2 clock) {
        this.clock = clock;
        this.useUptimeClock = false;
        this.logger = new TaggedLogger("AudioRecordingTracker", resourceKey);
        this.lock = new ReentrantReadWriteLock();
        this.timestamps = new EnumMap<>(MarkerKind.class);
        this.metrics = new MetricsHolder();
    }

    public final MetricsHolder getMetrics() {
        return this.metrics;
    }

    public final long measureInterval(IntervalMarkers fromTo) {
        Lock rl = lock.readLock();
        rl.lock();
        try {
            // Both endpoints must be present, else -1; e.g. start 100, end 350 gives 250, and an
            // end stored below its start gives a negative result.
            long diff = timestamps.containsKey(fromTo.start()) && timestamps.containsKey(fromTo.end()) ? timestamps.get(fromTo.end()) - timestamps.get(fromTo.start()) : -1L;

            new IntervalMeasured(fromTo, diff);
            return diff;
        } finally {
            rl.unlock();
        }
    }

    public final void recordMarker(MarkerKind kind, long marker) {
        Lock wl = lock.writeLock();
        wl.lock();

        try {
            // Recording a kind again overwrites its earlier value.
            if (timestamps.containsKey(kind)) new DuplicateEntryMessage(kind);
            timestamps.put(kind, marker);
        } finally {
            wl.unlock();
        }
    }

    public static Long getAudioTimestampMillis(AudioTimestampSource timestampSource,
                                               StreamInfo streamInfo) {
        AudioTimestamp audioTimestamp = new AudioTimestamp();

        // A nonzero status from getTimestamp yields null instead of a time.
        return timestampSource.getTimestamp(audioTimestamp) == 0
                ? toTimeMillis(audioTimestamp, streamInfo)
                : null;
    }

    // Frame position is converted to time assuming a 44.1 kHz sample rate.
    public static long toTimeMillis(AudioTimestamp audioTimestamp, StreamInfo streamInfo) {
        double framePosSec = audioTimestamp.framePosition / 44100.0;
        double framePosNano = framePosSec * 1e9;
        // Subtracting the played duration from nanoTime gives when frame zero played; e.g.
        // framePosition 44100 and nanoTime 5e9 give 4e9 ns, then 4000 ms after truncating
        // division.
        return (long) (audioTimestamp.nanoTime - framePosNano) / 1000000L;
    }

    /**
     * Delegates to measureInterval, so it has the same -1 result for missing markers.
     */
    public final long durationOf(IntervalMarkers interval) {
        return measureInterval(interval);
    }
}
