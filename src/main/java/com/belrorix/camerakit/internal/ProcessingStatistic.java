package com.belrorix.camerakit.internal;

/**
 * The frame count of a lens's processing over a measured span, as AppliedLensTimings reports it
 * (FrameStatsMapper reads frameCount for the frame rate).
 */
public final class ProcessingStatistic {
    public final long frameCount;

    public ProcessingStatistic(long frameCount) {
        this.frameCount = frameCount;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ProcessingStatistic && ((ProcessingStatistic) other).frameCount == this.frameCount);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.frameCount);
    }

    @Override
    public String toString() {
        return "ProcessingStatistic(frameCount=" + this.frameCount + ')';
    }
}
