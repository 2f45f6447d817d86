/*
 * Removes inactive lens entries from a LensListRegistry through the registry's delegate contract
 * and reports whether anything was removed. process runs the removal synchronously under the
 * registry's write lock, observeRemovals builds a lock-guarded version mapped to a completion, and
 * handleRemoved applies an already removed set and reports through a ResultCallback3. In process
 * and handleRemoved, the removed ids go to containsAny, and an EmptyListEvent is emitted once no
 * inactive items remain.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.e26;
import unnamed.j16;

public final class SetCleanupTask implements LensSessionContract {
    public final LensListRegistry store;

    public SetCleanupTask(LensListRegistry lensListRegistry) {
        this.store = lensListRegistry;
    }

    /**
     * Collects the inactive ids first, then hands them with the write lock to
     * LockingHelpers.withWriteLock and maps its result with ToCompletionMapper.
     */
    public static final CompletionListener observeRemovals(LensListRegistry lensListRegistry, ResultCallback3 resultCallback3) {
        Iterable iterable = lensListRegistry.getInactiveItems();
        HashSet hashSet = new HashSet();
        for (LensRequestState state : (Iterable<LensRequestState>) iterable) {
            hashSet.add(state.id);
        }
        return LockingHelpers.withWriteLock(lensListRegistry.delegate.getContract(), hashSet, lensListRegistry.lock.writeLock(), new e26(17, lensListRegistry, resultCallback3)).map(ToCompletionMapper.INSTANCE);
    }

    public static final Unit handleRemoved(LensListRegistry lensListRegistry, ResultCallback3 resultCallback3, Set removed) {
        Preconditions.checkNotNull(removed, "removed");
        lensListRegistry.containsAny(removed);
        // The empty-list event fires only when the registry has no inactive items left.
        if (lensListRegistry.getInactiveItems().isEmpty()) {
            lensListRegistry.scheduler.emit(EmptyListEvent.INSTANCE);
        }
        // Reports true when at least one id was removed and false for an empty set.
        resultCallback3.onResult(!removed.isEmpty());
        return Unit.INSTANCE;
    }

    @Override // com.belrorix.camerakit.internal.LensSessionContract
    public final AbstractStream timeout(long duration, TimeUnit timeUnit) {
        // The duration is ignored; only a non-null unit is required before returning the
        // EmptyEmitter singleton.
        Preconditions.checkNotNull(timeUnit, "timeUnit");
        return EmptyEmitter.INSTANCE;
    }

    @Override // com.belrorix.camerakit.internal.LensSessionContract
    public final Object process(ValueFactory valueFactory) {
        // Delegates to process(Object) and casts its result to Boolean.
        return (Boolean) process((Object) valueFactory);
    }

    @Override // com.belrorix.camerakit.internal.LensSessionContract
    public final ReactiveSource subscribe(Object obj, ValueProvider5 valueProvider5, ResultCallback3 resultCallback3) {
        // valueProvider5 is only checked for null; the created source gets the store and the
        // finish callback.
        Preconditions.checkNotNull(valueProvider5, "onStarted");
        Preconditions.checkNotNull(resultCallback3, "onFinished");
        return ReactiveSource.create(new j16(0, this.store, resultCallback3));
    }

    @Override // com.belrorix.camerakit.internal.LensSessionContract
    public final Object process(Object obj) {
        LensListRegistry registry = this.store;
        ReentrantReadWriteLock lock = registry.lock;
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        int writeHoldCount = lock.getWriteHoldCount();
        int reacquired = 0;
        int readHoldCount;
        // Read locks held by this thread are released so the write lock can be taken.
        if (writeHoldCount == 0) {
            readHoldCount = lock.getReadHoldCount();
        } else {
            readHoldCount = 0;
        }
        for (int released = 0; released < readHoldCount; released++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            Iterable iterable = registry.getInactiveItems();
            HashSet hashSet = new HashSet();
            for (LensRequestState state : (Iterable<LensRequestState>) iterable) {
                hashSet.add(state.id);
            }
            // The delegate returns the set of ids it actually removed, which may be smaller than
            // the set passed in.
            Collection collection = (Set) registry.delegate.getContract().process(hashSet);
            registry.containsAny(collection);
            if (registry.getInactiveItems().isEmpty()) {
                registry.scheduler.emit(EmptyListEvent.INSTANCE);
            }
            // true means the delegate removed at least one id.
            return !collection.isEmpty();
        } finally {
            // Read holds are retaken before the write lock is released, so this thread is never
            // left holding neither; two released read holds are locked twice here.
            for (; reacquired < readHoldCount; reacquired++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }
}
