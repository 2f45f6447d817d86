package com.belrorix.camerakit.internal;

/** A business metric event: something the camera kit reports, stamped with when it happened. */
public abstract class MetricPayload {

    /** When the event happened, in milliseconds since the epoch. */
    public abstract long getTimestamp();
}
