/*
 * Mutable result of a finished recording, filled in field by field. Its toString covers only the
 * file, the formats, the source stats and the frame count.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.media.MediaFormat;

import java.io.File;

/**
 * What a finished recording reports: its file, the formats written, frame count and timings.
 */
public final class RecordingStats {
    public File outputFile;
    public MediaFormat videoFormat;
    public MediaFormat audioFormat;
    public Object sourceStats;
    public int videoFrameCount;
    /**
     * Both durations stay at -1 until a value is set.
     */
    public long audioStartDelay = -1;
    public long recordingDuration = -1;
    public MetricsHolder metrics;

    @Override
    public String toString() {
        return "RecordingStats(outputFile=" + outputFile + ", videoFormat=" + videoFormat + ", audioFormat=" + audioFormat + ", sourceStats=" + sourceStats + ", videoFrameCount=" + videoFrameCount + ')';
    }
}
