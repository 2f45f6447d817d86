package com.belrorix.camerakit.support.media.recording.internal;

import android.os.SystemClock;

public final class TimeSource {
    private TimeSource() {
    }

    /**
     * The time now, in milliseconds since boot.
     */
    public static long create() {
        return SystemClock.elapsedRealtime();
    }
}
