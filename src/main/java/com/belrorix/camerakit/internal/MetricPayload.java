package com.belrorix.camerakit.internal;

/** A business metric the camera kit records, stamped with when it happened. */
public abstract class MetricPayload {
    public abstract long getTimestamp();
}
