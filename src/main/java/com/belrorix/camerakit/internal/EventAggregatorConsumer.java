/*
 * Handles the outcome of one publish attempt for a batch of events: given the events still
 * unpublished, it treats the rest of the batch as published, logs both counts and the elapsed
 * milliseconds, then rewrites a persistent queue so only events outside the published set remain.
 * The queue comes from queueFactory for the request's segments plus "remove"; it is drained fully,
 * readable unpublished entries are added back in order, and the lease is closed before the
 * publisher receives Unit. Per-event IOExceptions are logged and skipped; any other Throwable is
 * rethrown unchanged.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import unnamed.StringBuilderHelper;

public final class EventAggregatorConsumer implements ResultConsumer {
    public final long startTimeNanos;
    public final ArrayList events;
    public final EventHandler queueConfig;
    public final ObjectQueueLeaser queueFactory;
    public final Request removeCommands;
    public final Producer publisher;

    public EventAggregatorConsumer(long startTimeNanos, ArrayList events, EventHandler queueConfig, ObjectQueueLeaser queueFactory, Request removeCommands, Producer publisher) {
        this.startTimeNanos = startTimeNanos;
        this.events = events;
        this.queueConfig = queueConfig;
        this.queueFactory = queueFactory;
        this.removeCommands = removeCommands;
        this.publisher = publisher;
    }

    @Override
    public final void accept(Object value) {
        try {
            Iterable unPublishedEvents = (Iterable) value;
            Checks.checkNotNullParameter(unPublishedEvents, "unPublishedEvents");
            // Elapsed time since construction; e.g. 2,600,000 ns is logged as 2 ms because the
            // division by 1,000,000 truncates.
            long elapsedNanos = System.nanoTime() - this.startTimeNanos;
            List unpublished = kotlin.collections.CollectionsKt.toList(unPublishedEvents);
            // Batch minus unpublished, e.g. events [a, b, c] with unpublished [b] leaves [a, c];
            // Kotlin's minus drops every occurrence of a listed element.
            Collection published = kotlin.collections.CollectionsKt.minus((Iterable) this.events, (Collection) unpublished);
            HashSet publishedSet = (HashSet) kotlin.collections.CollectionsKt.toCollection(published,
                    new HashSet(MapsKt.calculateCapacity(published.size())));
            if (!unpublished.isEmpty()) {
                Logger3.INSTANCE.logWarning("EventAggregator", "Unpublished [" + this.queueConfig.name + "] " +
                        "events: [" + unpublished.size() + "]");
            }

            Logger2 logger = Logger3.INSTANCE;
            StringBuilder builder = new StringBuilder("Published [").append(this.queueConfig.name)
                    .append("] events: [").append(publishedSet.size()).append("] in [");
            logger.logInfo("EventAggregator", StringBuilderHelper.appendLongWithSuffix(elapsedNanos / 1000000L, "ms]", builder));
            ObjectQueueLeaser queueFactory = this.queueFactory;
            List segments = this.removeCommands.segments;
            Checks.checkNotNullParameter(segments, "<this>");
            // Copies the segments so appending "remove" does not alter the removeCommands
            // request's own list.
            ArrayList removeSegments = new ArrayList<>(segments);
            removeSegments.add("remove");
            CloseableResource resource = queueFactory.acquire(new Request(removeSegments));

            try {
                // Empty the queue, keeping the events that were not published.
                ArrayList remaining = new ArrayList<>();
                Iterator iterator = resource.queue.iterator();

                // Each pass removes the entry whether published or not, so the queue is empty
                // after this loop and only the re-add below restores entries; an unreadable entry,
                // left null, is dropped.
                while (((QueueIterator) iterator).delegate.hasNext()) {
                    Object event;
                    try {
                        // Lets the IOException of the queue iterator be caught here.
                        if (false) {
                            throw (IOException) null;
                        }
                        event = ((QueueIterator) iterator).next();
                    } catch (IOException e) {
                        Logger3.INSTANCE.logError("EventAggregator", e, "Failure while reading event to remove, ignoring it");
                        event = null;
                    }

                    ((QueueIterator) iterator).delegate.remove();
                    if (event != null && !publishedSet.contains(event)) {
                        remaining.add(event);
                    }
                }

                int size = remaining.size();
                int i = 0;
                // Re-adds survivors in the order they were read; a failing add is logged and the
                // next event is still tried.
                while (i < size) {
                    Object event = remaining.get(i);
                    i++;
                    try {
                        resource.queue.add(event);
                    } catch (IOException e) {
                        Logger3.INSTANCE.logError("EventAggregator", e, "Failure while adding unpublished event back to the queue");
                    }
                }
            } finally {
                // Runs even if the rewrite throws, so the leased queue is always released.
                resource.delegate.close();
            }

            // The publisher is signalled only after the queue lease has been closed.
            Producer publisher = this.publisher;
            Unit unit = Unit.INSTANCE;
            ((SafeObserverEmitter) publisher).onNext(unit);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, leave accept without a
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
