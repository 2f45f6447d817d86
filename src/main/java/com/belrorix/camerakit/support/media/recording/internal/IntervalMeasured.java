/*
 * Log text for one measured interval, built only when invoked; the interval prints by its enum
 * name, so RECORDING_DURATION with 1500 gives "RECORDING_DURATION took 1500ms".
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

public final class IntervalMeasured extends Lambda implements Thunk {
    public final IntervalMarkers interval;
    public final long durationMs;

    public IntervalMeasured(IntervalMarkers interval, long durationMs) {
        super(0);
        this.interval = interval;
        this.durationMs = durationMs;
    }

    @Override
    public final Object invoke() {
        return interval + " took " + durationMs + "ms";
    }
}
