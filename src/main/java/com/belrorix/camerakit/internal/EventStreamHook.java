package com.belrorix.camerakit.internal;

/** Turns a lens event stream on when its pipeline gets its first subscriber. */
public final class EventStreamHook implements ResultConsumer {
    public final LensEventStream eventStream;

    public EventStreamHook(LensEventStream eventStream) {
        this.eventStream = eventStream;
    }

    @Override
    public void accept(Object disposable) {
        eventStream.enabled = true;
    }
}
