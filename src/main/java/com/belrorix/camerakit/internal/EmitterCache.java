/*
 * Shares one upstream subscription among many emitters and replays queued values to emitters that
 * join later. apply creates a fresh emitter list and a pair slot and passes them, together with
 * this cache and the original source, to a CacheSubscribeAction. subscribeEmitter subscribes the
 * upstream only for the first emitter, using a queueing broadcaster, an error broadcaster and a
 * completion action; emitters that join later are replayed the queued values. When removeEmitter
 * empties the list, it disposes the upstream subscription and clears the slot.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.CacheSubscribeAction;
import unnamed.EmitterListAction;
import unnamed.EmitterRemovalAction;
import unnamed.FlagAction;

public final class EmitterCache implements Producer2 {

    public static final EmitterCache INSTANCE = new EmitterCache();

    @Override
    public final SubscriptionConsumer apply(Completable original) {
        // These are created fresh on each apply call, so each returned source has its own emitters
        // and its own upstream subscription.
        CopyOnWriteArrayList emitters = new CopyOnWriteArrayList<>();
        // Holds a ValuePair of the upstream Disposable and the replay queue. It is null before the
        // first emitter arrives and again after removeEmitter empties the list.
        AtomicReference subscriptionAndQueue = new AtomicReference<>();
        return Completable.create(new CacheSubscribeAction(emitters, this, subscriptionAndQueue, original, 8));
    }

    public static final void subscribeEmitter(CopyOnWriteArrayList emitters,
                                              EmitterCache emitterCache,
                                              AtomicReference subscriptionAndQueue,
                                              Completable original,
                                              Producer emitter) {
        Preconditions.checkNotNullParameter(emitter, "emitter");
        boolean wasEmpty;
        // Add, size check, storing the shared pair and the replay share one lock, so exactly one
        // emitter sees itself as first and a later one finds the pair stored.
        synchronized (emitters) {
            emitters.add(emitter);
            wasEmpty = emitters.size() == 1;

            if (wasEmpty) {
                // The same flag is passed to FlagAction, which runs on termination, and to
                // QueueingBroadcaster.
                final AtomicBoolean completed = new AtomicBoolean(false);
                // The queue is bounded only by Integer.MAX_VALUE.
                final LinkedBlockingQueue queue = new LinkedBlockingQueue<>(Integer.MAX_VALUE);
                // The upstream is subscribed while the list lock is held, so a second emitter
                // blocks until the pair below is stored and can then replay from its queue.
                Disposable subscription = original
                    .doOnTerminate(new FlagAction(completed, 2))
                    .subscribe(
                        new QueueingBroadcaster(queue, completed, emitters),
                        new ErrorBroadcaster(emitters),
                        new EmitterListAction(emitters, 1)
                    );
                subscriptionAndQueue.set(new ValuePair(subscription, queue));
            } else {
                ValuePair cached = (ValuePair) subscriptionAndQueue.get();
                // When the slot is empty, nothing is replayed to this emitter.
                if (cached != null) {
                    // Replay new subscriber missed events
                    for (Object value : (Queue) cached.second) {
                        ((SafeObserverEmitter) emitter).onNext(value);
                    }
                }
            }
        }

        // The removal action is installed as the emitter's disposable only after the lock has been
        // released.
        EmitterRemovalAction removeEmitterAction =
            new EmitterRemovalAction(emitters, emitter, subscriptionAndQueue, 1);
        Preconditions.checkNotNullParameter(removeEmitterAction, "action");
        SubscriptionWrapper removeEmitterDisposable =
            new SubscriptionWrapper(removeEmitterAction);
        DisposableHelper.set((SafeObserverEmitter) emitter, removeEmitterDisposable);
    }

    /**
     * Removes one occurrence of the emitter. If that leaves the list empty, getAndSet clears the
     * slot and disposes the upstream subscription, so the next emitter to subscribe is treated as
     * first and starts a new upstream subscription with a new queue.
     */
    public static final Unit removeEmitter(
        CopyOnWriteArrayList emitters,
        Producer emitter,
        AtomicReference subscriptionAndQueue
    ) {
        synchronized (emitters) {
            emitters.remove(emitter);
            if (emitters.isEmpty()) {
                ValuePair cached = (ValuePair) subscriptionAndQueue.getAndSet(null);
                if (cached != null) {
                    ((Disposable) cached.first).dispose();
                }
            }
        }
        return Unit.INSTANCE;
    }

    public static final void markTrue(AtomicBoolean thizRef) {
        thizRef.set(true);
    }

    /**
     * Completes every registered emitter while holding the list lock, so no emitter can be added
     * or removed in the meantime; the emitters are not removed from the list.
     */
    public static final void disposeAll(CopyOnWriteArrayList emitters) {
        synchronized (emitters) {
            Iterator iterator = emitters.iterator();
            while (iterator.hasNext()) {
                ((SafeObserverEmitter) (Producer) iterator.next()).onComplete();
            }
        }
    }
}
