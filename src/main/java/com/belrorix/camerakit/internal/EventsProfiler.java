package com.belrorix.camerakit.internal;

/**
 * A profiler of the lens core: events is the stream of what it measures.
 */
public interface EventsProfiler {
    Observable events();
}
