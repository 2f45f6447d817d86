package com.belrorix.camerakit.internal;

/**
 * Receives events.
 */
public interface EventSink {
    /**
     * Pushes an event to the sink.
     *
     * @param event the event to push.
     */
    void push(Object event);

    /**
     * Flushes the sink.
     */
    void flush();
}
