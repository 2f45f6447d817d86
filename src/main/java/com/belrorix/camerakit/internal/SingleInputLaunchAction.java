/*
 * Launches lenses keyed by LensId against a LensListRegistry's inactive items, under the
 * registry's read-write lock. apply and startIfAbsent both move up to the write lock: they release
 * this thread's read holds, take the write lock, and restore the read holds in finally. apply runs
 * the session directly for a matching input. startDeferred defers startIfAbsent so that the lookup
 * and launch happen at subscription time. Whenever the inactive set is found empty after a run,
 * the registry scheduler receives UnitValue.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.FinishCallback;
import unnamed.StartCallback;

public final class SingleInputLaunchAction implements LensSessionContract {
    public final LensListRegistry store;

    public SingleInputLaunchAction(LensListRegistry lensListRegistry) {
        super();
        store = lensListRegistry;
    }

    @Override
    public final Object apply(Object o) {
        LensId input = (LensId) o;
        Preconditions.checkNotNullParameter(input, "input");
        LensListRegistry store = this.store;
        ReentrantReadWriteLock lock = store.lock;
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        int i = 0;
        int readHoldCount;
        // Read holds are counted only when this thread has no write hold, because a writing thread
        // can re-enter the write lock directly. ReentrantReadWriteLock can't upgrade a read lock,
        // so asking for the write lock while still holding reads would block forever.
        if (lock.getWriteHoldCount() == 0) {
            readHoldCount = lock.getReadHoldCount();
        } else {
            readHoldCount = 0;
        }
        // Release held read locks so the write lock can be taken.
        for (int j = 0; j < readHoldCount; j++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            Set entries = store.getInactiveItems();
            if (!entries.isEmpty()) {
                boolean found = false;
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    if (Preconditions.areEqual(((LensEntry) iterator.next()).input, input)) {
                        found = true;
                        break;
                    }
                }
                // Only an input found among the inactive items is run; otherwise apply does
                // nothing and still returns Unit.
                if (found) {
                    store.containsAny(Collections.singleton(input));
                    store.sessionProvider.get().apply(input);
                    // The set is re-read after the session runs, and if no inactive items remain
                    // the scheduler is signalled.
                    if (store.getInactiveItems().isEmpty()) {
                        store.scheduler.schedule(UnitValue.INSTANCE);
                    }
                }
            }
        } finally {
            // Read holds are taken back before the write lock is released, which
            // ReentrantReadWriteLock allows as a downgrade. A thread that came in with two read
            // holds leaves with two.
            for (; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
        return Unit.INSTANCE;
    }

    /**
     * Finish step: repeats the containsAny call and the empty-set check for the request, signals
     * the scheduler if needed, and only then passes the result to the callback.
     */
    public static final Unit removeAndNotify$lambda$1$lambda$0(LensListRegistry store,
            LensId request, ResultCallback3 callback, Unit it) {
        Preconditions.checkNotNullParameter(it, "it");
        store.containsAny(Collections.singleton(request));
        if (store.getInactiveItems().isEmpty()) {
            store.scheduler.schedule(UnitValue.INSTANCE);
        }
        callback.onResult(it);
        return Unit.INSTANCE;
    }

    /**
     * Launches only when the input is found in the set. Otherwise the single emits
     * Unit.INSTANCE at once. Returning from inside try still runs the finally, so the
     * locks are restored on every path.
     */
    public static final SingleResultSource startIfAbsent(LensListRegistry store, LensId input,
            ValueProvider5 onStarted, ResultCallback3 onFinished) {
        ReentrantReadWriteLock lock = store.lock;
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        int i = 0;
        int readHoldCount;
        if (lock.getWriteHoldCount() == 0) {
            readHoldCount = lock.getReadHoldCount();
        } else {
            readHoldCount = 0;
        }
        // Release held read locks so the write lock can be taken.
        for (int j = 0; j < readHoldCount; j++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            Set entries = store.getInactiveItems();
            if (!entries.isEmpty()) {
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    if (Preconditions.areEqual(((LensEntry) iterator.next()).input, input)) {
                        // The launch is built while the write lock is held. It receives the
                        // registry's write lock and start and finish callbacks, and FinishCallback
                        // carries the store, the input and onFinished.
                        LensSessionContract session = store.sessionProvider.get();
                        ReentrantReadWriteLock.WriteLock sessionWriteLock = store.lock.writeLock();
                        return LaunchGuard.launch(session, input, sessionWriteLock,
                                new StartCallback(onStarted, 2),
                                new FinishCallback(store, input, onFinished, 6));
                    }
                }
            }
            // Also reached when there are no inactive items at all.
            return ReactiveSource.just(Unit.INSTANCE);
        } finally {
            for (; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    @Override
    public final Observable timer(long duration, TimeUnit timeUnit) {
        Preconditions.checkNotNullParameter(timeUnit, "timeUnit");
        // Beyond the null check, the arguments are ignored and the empty emitter is returned.
        return EmptyEmitter.INSTANCE;
    }

    @Override
    public final Object accept(ValueFactory result) {
        // The result is cast straight to LensId, so any other kind of value fails with
        // ClassCastException.
        this.apply((LensId) (Object) result);
        return Unit.INSTANCE;
    }

    @Override
    public final ReactiveSource start(Object launchData, ValueProvider5 onStarted,
            ResultCallback3 onFinished) {
        return startDeferred((LensId) launchData, onStarted, onFinished);
    }

    public final DeferredSingle startDeferred(LensId input, ValueProvider5 onStarted,
            ResultCallback3 onFinished) {
        Preconditions.checkNotNullParameter(input, "input");
        Preconditions.checkNotNullParameter(onStarted, "onStarted");
        Preconditions.checkNotNullParameter(onFinished, "onFinished");
        LensListRegistry lensListRegistry = this.store;
        // Deferring moves the registry lookup to subscription time, so each subscriber sees the
        // inactive items as they are at that moment.
        return ReactiveSource.defer((Provider3) () -> startIfAbsent(lensListRegistry, input,
                onStarted, onFinished));
    }

    /**
     * Start step that only invokes onStarted and returns Unit.
     */
    public static final Unit startIfAbsent$lambda$4(ValueProvider5 onStarted) {
        onStarted.getValue2();
        return Unit.INSTANCE;
    }
}
