/*
 * Delivers reported events to per-type queues off the calling thread. `report` wraps a
 * `DispatchRunnable` built from the queue map, event type, callsite and value in a source that
 * runs on the executor. That subscription is tracked in `eventQueue`, with a `CompletionCallback`
 * holding the handler and type. `dispatch` looks up the queue for a type, leases a resource for
 * the callsite, runs the block on it and closes the lease. `writeEvent` writes one value and logs
 * I/O failures.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import java.io.IOException;
import java.util.Map;

import unnamed.CapturingFunction;
import unnamed.CompletionCallback;
import unnamed.MediaSdkAdapter;

public final class EventAggregator implements Reporter {

    /**
     * Key into `queues`; every event reported through this instance uses the queue registered for
     * this class.
     */
    public final Class eventType;
    public final CompositeDisposable eventQueue;
    public final DelegatingScheduler executor;
    public final Map queues;
    public final Request callsite;
    public final ScopeState handler;

    public EventAggregator(DelegatingScheduler executor, CompositeDisposable eventQueue, Map queues, Class eventType, Request callsite, ScopeState handler) {
        this.executor = executor;
        this.eventQueue = eventQueue;
        this.queues = queues;
        this.eventType = eventType;
        this.callsite = callsite;
        this.handler = handler;
    }


    @Override
    public final void report(Object value) {
        Map map = queues;
        Class cls = eventType;
        Request request = callsite;

        ObservableSource source = ObservableSource.create(
                new unnamed.DispatchRunnable(map, cls, request, value, 12)
        );

        // The dispatch work runs on the executor, not on the thread that called `report`.
        ScheduledSource observeOnScheduler = source.subscribeOn(executor);

        // Tracking the subscription in the composite lets all pending reports be disposed
        // together.
        Subscriptions.subscribeTracked(observeOnScheduler, eventQueue, new CompletionCallback(1, handler, eventType));
    }

    /**
     * Passes the event type, not the event, to the handler.
     */
    public static final void handleEvent(ScopeState handler, Class type) {
        handler.accept((Object) type);
    }

    public static final void dispatch(Map queues, Class type, Request request, Object value) {
        try {
            ObjectQueueLeaser queue = (ObjectQueueLeaser) queues.get(type);
            if (queue != null) {
                CapturingFunction block = new CapturingFunction(value, 23);
                Preconditions.checkNotNullParameter(request, "callsite");
                Preconditions.checkNotNullParameter(block, "block");
                // The lease handle is closed in `finally`, so the resource goes back to the queue
                // even if the block throws.
                Lease lease = new Lease(queue.acquire(request));
                try {
                    block.invoke(lease.resource);
                } finally {
                    lease.handle.close();
                }
                return;
            }
            // A type with no registered queue ends in an illegal-state error that names the type.
            MediaSdkAdapter.throwIllegalStateWithValues(type, "Missing queue for type [", "], use EventAggregator.Builder#handleEventsOf to register a handler");
        } catch (Throwable e) {
            // Rethrows any throwable, checked or unchecked, without wrapping it.
            throw sneakyThrow(e);
        }
    }

    public static final Unit writeEvent(Object value, EventWriter writer) {
        Preconditions.checkNotNullParameter(writer, "$this$withLease");
        try {
            // An `IOException` is logged and swallowed, so a failed write returns normally. Other
            // exceptions propagate.
            writer.write(value);
        } catch (IOException e) {
            Logger3.INSTANCE.logError("EventAggregator", e, "Failure while reporting event");
        }
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
