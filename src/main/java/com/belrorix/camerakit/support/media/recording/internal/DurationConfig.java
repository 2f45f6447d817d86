package com.belrorix.camerakit.support.media.recording.internal;

/**
 * The longest a recording may last.
 */
public final class DurationConfig {
    public final long maxDurationUs;

    public DurationConfig(long maxDurationUs) {
        this.maxDurationUs = maxDurationUs;
    }
}
