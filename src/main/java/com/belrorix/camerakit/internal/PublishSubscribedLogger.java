/*
 * Logs a line naming the event handler each time a subscription value arrives.
 */
package com.belrorix.camerakit.internal;

/** Logs each subscription to one event type's publish action. */
public final class PublishSubscribedLogger implements ResultConsumer {
    public final EventHandler eventHandler;

    public PublishSubscribedLogger(EventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    @Override
    public void accept(Object value) {
        // A null value fails here before logging; the value itself is not logged.
        Preconditions.checkNotNull(value, "it");
        Logger3.log.info("EventAggregator", "Subscribed to publish [" + eventHandler.name + "] events");
    }
}
