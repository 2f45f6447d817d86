/*
 * Batches tracked events into a timestamped RecordBatch and emits its serialized bytes to
 * subscribers through a shared stream. The pipeline wraps the output subject with subscribe and
 * dispose hooks and shares one upstream subscription among all observers through
 * publish().refCount(). While enabled, addTimestamps consumes the events and returns an empty
 * value; while disabled, it hands the events back unchanged.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.DeferredCall;
import unnamed.EventStreamStep;

public final class LensEventStream implements SubscriptionConsumer, EventBatchPublisher {
    public final MessageProvider outputSubject;
    public final SharedStream pipeline;
    public final MessageProvider subscribers;
    /**
     * Volatile, so a change made by disable is seen by the thread that builds batches.
     */
    public volatile boolean enabled;

    public LensEventStream(LensClock systemClock) {
        Preconditions.checkNotNullParameter(systemClock, "systemClock");
        MessageProvider serializedSubject = new MessageProvider();
        this.subscribers = serializedSubject;
        MessageProvider serializedSubject2 = new MessageProvider();
        this.outputSubject = serializedSubject2;

        // With refCount, the hooks run when the first observer connects and when the last one
        // leaves, not once per observer.
        this.pipeline = serializedSubject2
                .doOnSubscribe(new EventStreamHook(this))
                .doOnDispose(new EventStreamStep(this, 4))
                .publish()
                .refCount();
    }
  
    public static final void disable(LensEventStream eventStream) {
        eventStream.enabled = false;
    }


    public static final Iterable addTimestamps(LensEventStream eventStream, Iterable events) {
        if (eventStream.enabled) {

            BaseLensComponent builder = RecordBatch.newBuilder();
            Preconditions.checkNotNullParameter(TimeUnit.MILLISECONDS, "timeUnit");

            com.google.protobuf.Timestamp timestamp = Timestamps.fromMillis(System.currentTimeMillis());
            
            // copyOnWrite comes before each mutation of the builder's instance.
            builder.copyOnWrite();
            RecordBatch.setGeneratedAt((RecordBatch) builder.instance, timestamp);

            // The list is presized from the event count.
            ArrayList eventList = new ArrayList(CollectionSizes.sizeOf(events));
            for (TrackedEvent event : (Iterable<TrackedEvent>) events) {
                
                eventList.add(ChargeDiamondContinuation.toRecord(event));
            }
            builder.copyOnWrite();
            RecordBatch.addAllRecords((RecordBatch) builder.instance, eventList);

            MessageLite batch = (RecordBatch) builder.build();
            // Subscribers receive the encoded bytes, not the message object.
            eventStream.outputSubject.onNext(batch.toByteArray());

            return EmptyLensValue.INSTANCE;
        }
        return events;
    }

    @Override
    public final void subscribe(Subscriber5 observer) {
        Preconditions.checkNotNullParameter(observer, "observer");
        this.pipeline.subscribe(observer);
    }

    @Override
    public final ReactiveSource toObservable(Iterable events) {
        Preconditions.checkNotNullParameter(events, "events");
        return new CallableSingle(new DeferredCall(18, this, events));
    }
}
