package com.belrorix.camerakit.internal;

/**
 * An event sent to one listener of a listener set (short name: a_3, taking the listener).
 */
public interface ListenerSetEvent {
    void a_3(Object listener);
}
