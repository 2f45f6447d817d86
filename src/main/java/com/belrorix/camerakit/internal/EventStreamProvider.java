package com.belrorix.camerakit.internal;

/** Gives a stream of events. */
public interface EventStreamProvider {
    EventStream getStream();
}
