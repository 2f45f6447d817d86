/*
 * Static wiring for an event aggregator that stores events in per-type, file-backed queues and
 * publishes them in batches. objectQueueLeasers gives each event class a leaser over its own queue
 * file and lock file. createQueue and acquireQueue open that file, recreating it once if opening
 * fails. publishActions builds one Completable per class, capped at one second. readAndPublish
 * reads a batch up to a byte limit and hands it to the handler's publisher. The
 * mergedPublishAction methods combine all per-type actions under an overall timeout, and
 * subscribeTriggeredPublish reruns them whenever a type's trigger and the publish condition
 * combine.
 */
package com.belrorix.camerakit.internal;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.DispatchingFunction;
import unnamed.DispatchingQueueFunction;
import unnamed.EventHandlerAction;
import unnamed.LoggingAction;
import unnamed.MediaSdkAdapter;
import unnamed.TextBuilders;

public abstract class EventAggregatorModule {

    /**
     * Reads one batch from the queue registered for cls, publishes it through the handler's
     * publisher and reports to emitter. If fewer than countToPublish events are stored, it closes
     * the lease and completes without publishing. For example, with countToPublish 10 and 7 queued
     * events, it completes at once.
     */
    public static final void readAndPublish(
            Map map,
            Class cls,
            Request request,
            EventHandler eventHandler,
            QualifiedSchedulers schedulers,
            Producer emitter
    ) throws IOException, InterruptedException {
        Preconditions.checkNotNullParameter(emitter, "emitter");
        ObjectQueueLeaser objectQueueLeaser = (ObjectQueueLeaser) map.get(cls);
        if (objectQueueLeaser != null) {
            // The lease is requested under the caller's request path plus a trailing "read"
            // segment, so [a, b] becomes [a, b, read]. The path is copied, so the caller's list is
            // left unchanged.
            List path = request.parts;
            Preconditions.checkNotNullParameter(path, "<this>");
            ArrayList readPath = new ArrayList(path);
            readPath.add("read");
            Request readRequest = new Request(readPath);
            // The acquired resource holds the queue lease, and every path below closes its
            // delegate, including the early return and the error path. The lease is closed once
            // the publish is subscribed, not when the publish finishes.
            CloseableResource closeableResource = objectQueueLeaser.acquire(readRequest);
            EventObjectQueue queue = closeableResource.queue;
            // queue.file.size serves both as the stored event count and as the initial capacity of
            // the batch list.
            int eventCount = queue.file.size;
            if (eventCount < eventHandler.countToPublish) {
                closeableResource.delegate.close();
                ((SafeObserverEmitter) emitter).onComplete();
                return;
            }
            try {
                ArrayList arrayList = new ArrayList(eventCount);
                ObjectQueueIterator iterator = (ObjectQueueIterator) queue.iterator();
                // The loop stops at the end of the queue or once the lease's bytesRead counter
                // reaches maxBatchSizeBytesToPublish, and the event that crosses the limit is
                // kept. For example, with a 1000-byte limit and 400-byte events, the third event
                // brings the count to 1200. That event is kept, the loop breaks with 3 events, and
                // the rest stay queued for the next run.
                while (iterator.delegate.hasNext()) {
                    try {
                        // lets the IOException handler below compile
                        if (false) {
                            throw (IOException) null;
                        }
                        arrayList.add(iterator.next());
                        long bytesRead = closeableResource.bytesRead.get();
                        if (bytesRead >= eventHandler.maxBatchSizeBytesToPublish) {
                            Logger3.log.debug(
                                    "EventAggregator",
                                    "Read [" +
                                            bytesRead +
                                            "] bytes reaching the [" +
                                            eventHandler.maxBatchSizeBytesToPublish +
                                            "] bytes limit for the [" +
                                            eventHandler.name +
                                            "] event type, [" +
                                            arrayList.size() +
                                            "] events out of [" +
                                            eventCount +
                                            "] will be published, remaining events will be kept back until the next iteration"
                            );
                            break;
                        }
                    } catch (IOException e) {
                        Logger3.log.debug("EventAggregator", e, "Failure while reading event to publish, ignoring it");
                    }
                }
                // Start time passed to EventAggregatorConsumer together with the batch.
                long nanoTime = System.nanoTime();
                // Both the subscription to the publish result and the delivery of that result run
                // on the background scheduler.
                SingleStream publishing = eventHandler.publisher.publish(arrayList)
                        .subscribeOn(((SchedulersModule) schedulers).backgroundScheduler)
                        .observeOn(((SchedulersModule) schedulers).backgroundScheduler);
                AggregatedEventPublisher aggregatedEventPublisher = new AggregatedEventPublisher(
                        eventHandler,
                        arrayList
                );
                // EventAggregatorConsumer receives the outcome along with the batch, handler,
                // leaser, request and emitter. ERROR_CONSUMER is passed as the error callback.
                CallbackObserver observer = new SingleWithCallback(publishing, aggregatedEventPublisher).subscribe(
                        new EventAggregatorConsumer(
                                nanoTime,
                                arrayList,
                                eventHandler,
                                objectQueueLeaser,
                                request,
                                emitter
                        ),
                        RequestPriority.ERROR_CONSUMER
                );
                // Binds the publish subscription to the emitter, so disposing the emitter disposes
                // the in-flight publish.
                DisposableHelper.set((SafeObserverEmitter) emitter, observer);
            } catch (Throwable error) {
                try {
                    ((SafeObserverEmitter) emitter).onError(error);
                } catch (Throwable reportError) {
                    closeableResource.delegate.close();
                    throw reportError;
                }
            }
            closeableResource.delegate.close();
            return;
        }
        // Reached only when no leaser is registered for cls.
        MediaSdkAdapter.throwIllegalState(
                cls,
                "Missing queue for type [",
                "], use EventAggregator.Builder#handleEventsOf to register a handler"
        );
    }

    /**
     * Merges every per-type publish action into one Completable for the close path, bounded by
     * publishTimeout on the fallback scheduler. A timeout of zero or less returns the empty
     * Completable, so nothing is published. The doOnLifecycle stages attach CloseSubscribeLogger
     * and the LoggingAction(3) and LoggingAction(4) hooks. onErrorComplete then turns the errors
     * that TimeoutErrorFilter2 accepts into completion.
     */
    public static final CompletableStream mergedPublishActionClose(
            Map map,
            long publishTimeout,
            DisposableWrapper schedulersProvider
    ) {
        Preconditions.checkNotNullParameter(map, "publishActions");
        Preconditions.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        if (publishTimeout <= 0) {
            return EmptyCompletableStream.INSTANCE;
        }
        Request request = new Request("EventAggregator.Module#mergedPublishAction");
        SchedulersModule schedulersModule = new SchedulersModule(request, schedulersProvider.source);
        CompletableStream merged = CompletableStream.merge(map.values()).timeout(publishTimeout, schedulersModule.fallbackScheduler);
        CloseSubscribeLogger subscribeLogger = CloseSubscribeLogger.INSTANCE;
        EmptyConsumer emptyConsumer = RequestPriority.EMPTY_CONSUMER;
        NoOpAction noOpAction = RequestPriority.EMPTY_ACTION;
        LoggingAction disposeLogger = new LoggingAction(3);
        return merged.doOnLifecycle(
                subscribeLogger,
                emptyConsumer,
                noOpAction,
                noOpAction
        ).doOnLifecycle(
                emptyConsumer,
                emptyConsumer,
                noOpAction,
                disposeLogger
        ).doOnLifecycle(
                emptyConsumer,
                emptyConsumer,
                new LoggingAction(4),
                noOpAction
        ).onErrorComplete(
                TimeoutErrorFilter2.INSTANCE
        );
    }

    /**
     * Log hooks for the Completable chains in this module; each writes one fixed debug line under
     * the EventAggregator tag.
     */
    public static final void logMergedPublishActionCloseDisposed() {
        Logger3.log.debug("EventAggregator", "mergedPublishActionClose#onDispose");
    }

    public static final void logPublishedOnClose() {
        Logger3.log.debug("EventAggregator", "Successfully published events on close");
    }

    public static final void logTriggeredPublishActionDisposed() {
        Logger3.log.debug("EventAggregator", "triggeredPublishAction#onDispose");
    }

    public static final void logPublishedOnAttach() {
        Logger3.log.debug("EventAggregator", "Successfully published events on attach");
    }

    /**
     * Builds one publish Completable per registered event class, keeping the handler map's
     * iteration order. Each one subscribes an Observable on the background scheduler and uses only
     * its first element. It gives up after one second on the fallback scheduler. The element is
     * ignored, so the action only completes or fails. Errors pass through ErrorLogger, and
     * onErrorComplete ends them as completion, so one failing type does not fail a merge of these
     * actions.
     */
    public static final LinkedHashMap publishActions(
            Map eventHandlers,
            Map map,
            DisposableWrapper schedulersProvider
    ) {
        Preconditions.checkNotNullParameter(eventHandlers, "eventHandlers");
        Preconditions.checkNotNullParameter(map, "objectQueueLeasers");
        Preconditions.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        Request request = new Request("EventAggregator.Module#publishActions");
        SchedulersModule schedulersModule = new SchedulersModule(request, schedulersProvider.source);
        Iterable iterable = eventHandlers.entrySet();
        // Capacity comes from MapsKt.calculateCapacity applied to the entry count, with a floor of
        // 16; for example, 3 handlers still get 16.
        int capacity = MapsKt.calculateCapacity(IterableSizes.sizeOrDefault(iterable));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Object item : iterable) {
            Map.Entry entry = (Map.Entry) item;
            Class cls = (Class) entry.getKey();
            EventHandler eventHandler = (EventHandler) entry.getValue();
            ObservableStream reads = ObservableStream.create(new unnamed.GameActionTransaction(map, cls, request, eventHandler, schedulersModule))
                    .subscribeOn(schedulersModule.backgroundScheduler);
            PublishSubscribedLogger subscribedLogger = new PublishSubscribedLogger(eventHandler);
            NoOpAction noOpAction = RequestPriority.EMPTY_ACTION;
            MaybeStream firstRead = reads.doOnSubscribe(subscribedLogger).doOnDispose(new EventHandlerAction(eventHandler, 5)).firstElement();
            TaskScheduler fallbackScheduler = schedulersModule.fallbackScheduler;
            // One second is the longest a single type's read may run before this action stops
            // waiting.
            TimeoutMaybe timedRead = firstRead.timeout(1L, TimeUnit.SECONDS, fallbackScheduler);
            MaybeIgnoreSource ignoredRead = new MaybeIgnoreSource(timedRead);
            CompletableStream publishAction = new SourceCompletable(ignoredRead);
            ErrorLogger errorLogger = ErrorLogger.INSTANCE;
            linkedHashMap.put(cls, publishAction.doOnLifecycle(RequestPriority.EMPTY_CONSUMER, errorLogger, noOpAction, noOpAction).onErrorComplete());
        }
        return linkedHashMap;
    }

    /**
     * Opens the queue file at storage, creating it first when it is absent. A temporary ".tmp"
     * file of 4096 bytes is written with a header int and the length 4096 as a long, then renamed
     * into place. Because of the rename, the real path never holds a partly written header. The
     * codec comes from applying converterTransformer to outputStreamCodec, and checked exceptions
     * leave through sneakyThrow without being declared.
     */
    public static final EventObjectQueue createQueue(
            File storage,
            OutputStreamCodec outputStreamCodec,
            ResultCallback3 converterTransformer
    ) {
        try {
            Preconditions.checkNotNullParameter(converterTransformer, "converterTransformer");
            // A null storage ends in the null-pointer helper with "file == null"; the return null
            // runs only if that helper returns.
            if (storage == null) {
                unnamed.NullFailures.throwNullPointer("file == null");
                return null;
            }
            if (!storage.exists()) {
                File file = new File(storage.getPath() + ".tmp");
                // Mode "rwd" writes content updates to the device synchronously, so the header is
                // on disk before the rename.
                RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rwd");
                try {
                    randomAccessFile.setLength(4096);
                    randomAccessFile.seek(0);
                    randomAccessFile.writeInt(-2147483647);
                    randomAccessFile.writeLong(4096);
                } finally {
                    randomAccessFile.close();
                }
                // If the rename fails, the IO helper is called with "Rename failed!" and the file
                // is not opened.
                if (!file.renameTo(storage)) {
                    unnamed.IoFailures.throwIoException("Rename failed!");
                    return null;
                }
            }
            RandomAccessFile randomAccessFile2 = new RandomAccessFile(storage, "rwd");
            EventQueueFile queueFile;
            // If EventQueueFile cannot be built, the RandomAccessFile is closed before the error
            // propagates, so no handle is left open. On success, the queue file keeps the handle.
            try {
                queueFile = new EventQueueFile(storage, randomAccessFile2);
            } catch (Throwable error) {
                randomAccessFile2.close();
                throw error;
            }
            Codec2 codec2 = (Codec2) converterTransformer.invoke(outputStreamCodec);
            return new EventObjectQueue(queueFile, codec2);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Creates one leaser per event class, keyed like the handler map. Each handler gets
     * "<name>-queue.bin" and "<name>-queue.bin.lock" inside storageDirectory; for example, a
     * handler named "lens" uses lens-queue.bin and lens-queue.bin.lock. Two handlers with the same
     * name map to the same files. Each leaser receives the handler name, the lock file and a
     * function wrapping the queue file and codec.
     */
    public static final LinkedHashMap objectQueueLeasers(File storageDirectory, Map eventHandlers) {
        Preconditions.checkNotNullParameter(storageDirectory, "storageDirectory");
        Preconditions.checkNotNullParameter(eventHandlers, "eventHandlers");
        Iterable iterable = eventHandlers.entrySet();
        int capacity = MapsKt.calculateCapacity(IterableSizes.sizeOrDefault(iterable));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Object item : iterable) {
            Map.Entry entry = (Map.Entry) item;
            Class eventType = (Class) entry.getKey();
            EventHandler eventHandler = (EventHandler) entry.getValue();
            // The directory is checked inside the loop, so an empty handler map returns an empty
            // map without touching the file system. A missing directory that cannot be created
            // aborts through the file helper.
            if (!storageDirectory.exists() && !storageDirectory.mkdirs()) {
                unnamed.FileFailures.throwWithFile(storageDirectory, "Failed to create event queue storage directory at: ");
                return null;
            }
            OutputStreamCodec outputStreamCodec = new OutputStreamCodec(eventHandler);
            String concat = eventHandler.name.concat("-queue.bin");
            File file = new File(storageDirectory, concat);
            File lockFile = new File(storageDirectory, concat.concat(".lock"));
            DispatchingFunction openQueue = new DispatchingFunction(19, file, outputStreamCodec);
            linkedHashMap.put(eventType, new ObjectQueueLeaser(eventHandler.name, lockFile, new DispatchingQueueFunction(openQueue, file, eventHandler, 7)));
        }
        return linkedHashMap;
    }

    /**
     * Runs openAction with converterTransformer to get the queue. On IOException it deletes the
     * file and calls openAction once more, so a file that cannot be opened is discarded and a
     * second failure propagates. It then logs the handler name, the queue's event count and the
     * elapsed time in whole milliseconds; for example, 2,500,000 ns logs as 2ms.
     */
    public static final EventObjectQueue acquireQueue(
            ResultCallback3 openAction,
            File file,
            EventHandler eventHandler,
            ResultCallback3 converterTransformer
    ) {
        Preconditions.checkNotNullParameter(converterTransformer, "converterTransformer");
        long nanoTime = System.nanoTime();
        EventObjectQueue queue;
        try {
            // lets the IOException handler below compile
            if (false) {
                throw (IOException) null;
            }
            queue = (EventObjectQueue) openAction.invoke(converterTransformer);
        } catch (IOException e) {
            Logger3.log.debug(
                    "EventAggregator",
                    e,
                    "Failure while creating queue from file [" + file + "], falling back to delete and recreate"
            );
            file.delete();
            queue = (EventObjectQueue) openAction.invoke(converterTransformer);
        }
        long elapsedNanos = System.nanoTime() - nanoTime;
        Logger3.log.debug(
                "EventAggregator",
                unnamed.NumberAppender.append(
                        elapsedNanos / 1000000,
                        "ms]",
                        new StringBuilder("Acquired [").append(eventHandler.name).append("] queue with events: [").append(queue.file.size).append("] in [")
                )
        );
        return queue;
    }

    /**
     * Attach-time counterpart of mergedPublishActionClose. It uses the same merge, publishTimeout
     * bound and zero-or-less shortcut, but with SubscribeLogger, LoggingAction(1) and
     * LoggingAction(2), and TimeoutErrorFilter decides which errors become completion.
     */
    public static final CompletableStream mergedPublishActionAttach(
            Map map,
            long publishTimeout,
            DisposableWrapper schedulersProvider
    ) {
        Preconditions.checkNotNullParameter(map, "publishActions");
        Preconditions.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        if (publishTimeout <= 0) {
            return EmptyCompletableStream.INSTANCE;
        }
        Request request = new Request("EventAggregator.Module#mergedPublishAction");
        SchedulersModule schedulersModule = new SchedulersModule(request, schedulersProvider.source);
        CompletableStream merged = CompletableStream.merge(
                map.values()).timeout(publishTimeout, schedulersModule.fallbackScheduler
        );
        SubscribeLogger logSubscription = SubscribeLogger.INSTANCE;
        EmptyConsumer emptyConsumer = RequestPriority.EMPTY_CONSUMER;
        NoOpAction noOpAction = RequestPriority.EMPTY_ACTION;
        LoggingAction disposeLogger = new LoggingAction(1);
        return merged.doOnLifecycle(
                logSubscription,
                emptyConsumer,
                noOpAction,
                noOpAction
        ).doOnLifecycle(
                emptyConsumer,
                emptyConsumer,
                noOpAction,
                disposeLogger
        ).doOnLifecycle(
                emptyConsumer,
                emptyConsumer,
                new LoggingAction(2),
                noOpAction
        ).onErrorComplete(
                TimeoutErrorFilter.INSTANCE
        );
    }

    /**
     * Logs at info level, unlike the debug helpers around it, naming the handler whose publishing
     * was unsubscribed.
     */
    public static final void logUnsubscribed(EventHandler eventHandler) {
        Logger3.log.info("EventAggregator", TextBuilders.appendAndBuild(new StringBuilder("Unsubscribed to publish ["), eventHandler.name, "] events"));
    }

    public static final void logMergedPublishActionAttachDisposed() {
        Logger3.log.debug("EventAggregator", "mergedPublishActionAttach#onDispose");
    }

    /**
     * Only checks its arguments and wraps them in a Completable created through
     * DispatchingOnSubscribe. Nothing in this method subscribes to the inputs.
     */
    public static final CreatedCompletable triggeredPublishAction(
            ScopeState eventReporterTriggerSignal,
            ObservableStream triggerPublishWhen,
            PromptCallback triggerPublishTransformer,
            Map map
    ) {
        Preconditions.checkNotNullParameter(eventReporterTriggerSignal, "eventReporterTriggerSignal");
        Preconditions.checkNotNullParameter(triggerPublishWhen, "triggerPublishWhen");
        Preconditions.checkNotNullParameter(triggerPublishTransformer, "triggerPublishTransformer");
        Preconditions.checkNotNullParameter(map, "publishActions");
        return CompletableStream.create(
                new unnamed.DispatchingOnSubscribe(
                        map,
                        eventReporterTriggerSignal,
                        triggerPublishWhen,
                        triggerPublishTransformer,
                        9
                )
        );
    }

    /**
     * For each event class in map, filters eventReporterTriggerSignal through an EventTypeMatcher
     * for that class and combines the latest signal with triggerPublishWhen. combineLatest emits
     * only after both sources have emitted at least once. Each combined pair is flat-mapped
     * through TriggerPublishMapper, built from triggerPublishTransformer and the publish actions.
     * The per-class streams are merged, logged and subscribed here. The subscription is set on
     * emitter, so disposing the emitter stops them all.
     */
    public static final void subscribeTriggeredPublish(
            Map map,
            ScopeState eventReporterTriggerSignal,
            ObservableStream triggerPublishWhen,
            PromptCallback triggerPublishTransformer,
            ResultCallback2 emitter
    ) {
        Preconditions.checkNotNullParameter(emitter, "emitter");
        ArrayList arrayList = new ArrayList(map.size());
        for (Object item : map.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            Class eventType = (Class) entry.getKey();
            TriggerStream trigger = eventReporterTriggerSignal.select(
                    new EventTypeMatcher(eventType)
            );
            Preconditions.checkNotNullValue(triggerPublishWhen, "source2");
            arrayList.add(
                    ObservableStream.combineLatest(
                            PairCombiner.INSTANCE,
                            triggerPublishWhen,
                            trigger
                    ).flatMapCompletable(
                            new TriggerPublishMapper(
                                    triggerPublishTransformer,
                                    map
                            )
                    )
            );
        }
        CompletableStream merged = CompletableStream.merge(arrayList);
        EventAggregatorConsumer2 logInvokedOnEvent = EventAggregatorConsumer2.INSTANCE;
        EmptyConsumer emptyConsumer = RequestPriority.EMPTY_CONSUMER;
        NoOpAction noOpAction = RequestPriority.EMPTY_ACTION;
        CompletableStream logged = merged.doOnLifecycle(
                logInvokedOnEvent,
                emptyConsumer,
                noOpAction,
                noOpAction
        ).doOnLifecycle(
                emptyConsumer,
                emptyConsumer,
                noOpAction,
                new LoggingAction(0)
        );
        SubscriptionDisposable subscription = CompletableSubscriptions.subscribe(logged);
        DisposableHelper.set((DisposableHolder) emitter, subscription);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
