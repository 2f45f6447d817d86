/*
 * Maps a lens-initiated event to a stream of TrackedEvent items from the event bus that pass a
 * LensIdFilter for the configured lens. Each item is mapped through ElapsedSinceTurnedOnMapper
 * against the initiation time converted to milliseconds.
 */
package com.belrorix.camerakit.internal;

public final class InitiatedTimestampMapper implements ValueMapper {
    public final ReactiveSequence eventBus;
    public final LensId sessionConfig;

    public InitiatedTimestampMapper(ReactiveSequence eventBus, LensId sessionConfig) {
        this.eventBus = eventBus;
        this.sessionConfig = sessionConfig;
    }

    @Override
    public final Object apply(Object o) {
        LensIdHolder initiated = (LensIdHolder) o;
        Preconditions.checkNotNullParameter(initiated, "initiated");

        // nanoseconds to milliseconds
        long initiatedTimestampMillis = initiated.timestampNanos / 1000000L;

        ReactiveSequence eventBus = this.eventBus;
        // A null event bus fails here, before any subscription is built.
        Preconditions.checkNotNull(eventBus);
        final FilteredSequence newRenderSequences =
                eventBus.ofType(TrackedEvent.class)
                        .filter(new LensIdFilter(sessionConfig));

        return new WrappedSequence(newRenderSequences).map(
                new ElapsedSinceTurnedOnMapper(initiatedTimestampMillis)
        );
    }
}
