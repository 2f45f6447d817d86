package com.belrorix.camerakit.internal;

/** An operational metric event (memory, CPU, network, a log record), stamped with when it was taken. */
public abstract class AbstractSubscriberHandle {

    /** When the event was taken, in milliseconds since the epoch. */
    public abstract long getTimestamp();
}
