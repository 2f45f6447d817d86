package com.belrorix.camerakit.internal;

/**
 * Sent to one listener of a listener set once an iteration's events are all out, with the flags
 * of the events it held (short name: a).
 */
public interface IterationFinishedEvent {
    void a(Object listener, vy1 flags);
}
