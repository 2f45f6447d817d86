package com.belrorix.camerakit.internal;

/** Tells that something was turned on, and when. */
public final class TurnedOnEvent {
    public final long timestampNanos;

    public TurnedOnEvent(long timestampNanos) {
        this.timestampNanos = timestampNanos;
    }
}
