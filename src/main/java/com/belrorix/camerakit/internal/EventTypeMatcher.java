/*
 * Filters trigger values down to those equal, by equals, to the event type it was built with.
 */
package com.belrorix.camerakit.internal;

/** Accepts the trigger signals naming one event type. */
public final class EventTypeMatcher implements Predicate2 {
    public final Class eventType;

    public EventTypeMatcher(Class eventType) {
        this.eventType = eventType;
    }

    @Override
    public boolean test(Object value) {
        Preconditions.checkNotNullParameter(value, "it");
        return eventType.equals(value);
    }
}
