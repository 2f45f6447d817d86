package com.belrorix.camerakit.internal;

/**
 * Switches the lifecycle events to the inner stream of each applied lens (a LensIdHolder).
 * Nothing in the first commit builds ListenerMapper's stream, and it names no inner stream for
 * an applied lens, so none is made.
 */
public final class EventSwitchMapper implements ValueMapper {
    public final Completable events;

    public EventSwitchMapper(Completable events) {
        this.events = events;
    }

    @Override
    public Object apply(Object applied) {
        throw new UnsupportedOperationException("EventSwitchMapper: no inner stream for an applied lens is wired");
    }
}
