/*
 * Removes a set of lenses from a LensListRegistry under the registry's write lock, applies the
 * removal and emits EmptyLensSet when no lenses remain. The synchronous apply temporarily gives up
 * any read locks the calling thread holds, because a ReentrantReadWriteLock cannot upgrade a read
 * lock to a write lock. applyAsync hands the same write lock to LockingHelpers. removeAndNotify
 * repeats the post-removal steps for callers that already hold the lock.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.SwitchDispatcher;

public final class LensSetRemover implements LensSessionContract {
    public final LensListRegistry store;

    public LensSetRemover(final LensListRegistry store) {
        this.store = store;
    }

    @Override
    public final Object apply(final Object o) {
        final Set set = (Set) o;
        Preconditions.checkNotNullParameter(set, "input");
        final LensListRegistry store = this.store;
        final ReentrantReadWriteLock lock = store.lock;
        final ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        final int writeHoldCount = lock.getWriteHoldCount();
        int i = 0;
        // Read locks held by this thread are released before taking the write lock and restored afterwards.
        final int readHoldCount;
        // If the thread already owns the write lock, reentry is allowed and no read locks need
        // releasing.
        if (writeHoldCount == 0) {
            readHoldCount = lock.getReadHoldCount();
        }
        else {
            readHoldCount = 0;
        }
        // For example, with two read holds and no write hold, both reads are released, the write
        // lock is taken, and two reads are taken again before the write lock is released.
        for (int j = 0; j < readHoldCount; j++) {
            readLock.unlock();
        }
        final ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        final Set removed;
        try {
            // The delegate contract decides which lenses were actually removed; that result is
            // applied and returned.
            removed = (Set) store.delegate.contract().apply(set);
            store.applyRemoval(removed);
            // The empty-state event is sent while the write lock is still held, so it matches the
            // list as it was just changed.
            if (store.currentLenses().isEmpty()) {
                store.stateEvents.accept(EmptyLensSet.INSTANCE);
            }
        }
        finally {
            // Read locks are taken back before the write lock is released, a downgrade that lets
            // no other writer in between.
            for (; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
        return removed;
    }

    /**
     * Performs the same removal and empty-state notification as apply but takes no lock, so the
     * caller must already be synchronized with the registry.
     */
    public static final Unit removeAndNotify(final LensListRegistry registry, final Set removed) {
        Preconditions.checkNotNullParameter(removed, "removed");
        registry.applyRemoval(removed);
        if (registry.currentLenses().isEmpty()) {
            registry.stateEvents.accept(EmptyLensSet.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Completable timeout(final long n, final TimeUnit timeUnit) {
        Preconditions.checkNotNullParameter(timeUnit, "timeUnit");
        // The timeout arguments are only null-checked; the same empty completable is always
        // returned.
        return EmptyEmitter.INSTANCE;
    }

    @Override
    public final Object applyInput(final SessionInput input) {
        return (Set) apply((Set) input);
    }

    @Override
    public final ReactiveSource applyAsync(final Object o, final ValueProvider5 onStarted, final ResultCallback3 onFinished) {
        return applyAsync((Set) o, onStarted, onFinished);
    }

    public final ReactiveSource applyAsync(final Set set, final ValueProvider5 valueProvider5, final ResultCallback3 resultCallback3) {
        Preconditions.checkNotNullParameter(set, "input");
        Preconditions.checkNotNullParameter(valueProvider5, "onStarted");
        Preconditions.checkNotNullParameter(resultCallback3, "onFinished");
        final LensSessionContract contract = this.store.delegate.contract();
        final ReentrantReadWriteLock.WriteLock writeLock = this.store.lock.writeLock();
        Preconditions.checkNotNullExpressionValue(writeLock, "writeLock(...)");
        // The write lock goes to observeWithLock with a dispatcher over the store, so the async
        // path serializes with the synchronous one.
        return LockingHelpers.observeWithLock(contract, set, writeLock, new SwitchDispatcher(this.store, 1));
    }
}
