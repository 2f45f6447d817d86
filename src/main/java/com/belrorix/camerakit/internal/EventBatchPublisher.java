package com.belrorix.camerakit.internal;

/**
 * Publishes a store's batch of events and gives the events that stay in the store; as a
 * {@link BatchLoader} step of a store's publication, load is toObservable.
 */
public interface EventBatchPublisher extends BatchLoader {
    ReactiveSource toObservable(Iterable events);

    @Override
    default ReactiveSource load(Iterable events) {
        return toObservable(events);
    }
}
