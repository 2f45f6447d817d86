/*
 * Keeps the current lens list items in two insertion-ordered sets, one for InactiveLensLayerItem
 * and one for LensLayerItem, guarded by a fair read-write lock. replaceItems rebuilds both sets
 * under the write lock, the getters read them under the read lock, and containsAny runs q10.a over
 * both sets under the write lock. The updates stream is built once in the constructor from the
 * delegate's updates and the lifecycle scheduler, and the same stream is returned on every call.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.SetMembershipPredicate;

public final class LensListRegistry implements GiftCallback, ObservableTransformer {
    public final GiftCallback delegate;
    public final QueryEngine source;
    public final LensLayerCoreTransformer listener;
    /**
     * Fair mode grants the lock to waiting threads roughly in arrival order, so a steady stream of
     * readers cannot starve a writer.
     */
    public final ReentrantReadWriteLock lock;
    /**
     * Within this class, both sets are read or written only while the lock is held.
     */
    public final LinkedHashSet activeItems;
    public final LinkedHashSet inactiveItems;
    public final Set observers;
    public final LifecycleSignal scheduler;
    public final rv3 stream;
    public final LensConnectionTracker connectionTracker;

    public LensListRegistry(GiftCallback delegate, QueryEngine queryEngine, Scheduler lifecycleScheduler) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(lifecycleScheduler, "lifecycleScheduler");
        this.delegate = delegate;
        this.source = queryEngine;
        // The listener receives this registry before the constructor finishes, so any field it
        // reads while being built may not be assigned yet.
        this.listener = new LensLayerCoreTransformer(this);
        this.lock = new ReentrantReadWriteLock(true);
        this.activeItems = new LinkedHashSet();
        this.inactiveItems = new LinkedHashSet();
        // A set backed by a ConcurrentHashMap is thread-safe without taking the lock.
        Set set = Collections.newSetFromMap(new ConcurrentHashMap());
        Intrinsics.checkNotNullExpressionValue(set, "newSetFromMap(...)");
        this.observers = set;
        this.scheduler = EmptyStreamFactory.create();
        this.stream = delegate.updates().a(new OwnerFilter(this)).a((ObservableSource) this.scheduler.observeOn(lifecycleScheduler)).d().g().i();
        // Created once, so connectionTracker() always returns this same instance, while the other
        // action methods create a new object on each call.
        this.connectionTracker = new LensConnectionTracker(this);
    }

    /**
     * Example: a thread holding two read holds drops both, takes the write lock, and refills the
     * sets. It then retakes two read holds before releasing the write lock, which
     * ReentrantReadWriteLock allows as a downgrade, so the thread ends up holding what it held
     * before.
     */
    public static final void replaceItems(LensListRegistry lensListRegistry, ArrayList arrayList) {
        ReentrantReadWriteLock reentrantReadWriteLock = lensListRegistry.lock;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        // Read holds must be released before the write lock can be taken; they are restored afterwards.
        int readHoldCount;
        // A thread that already owns the write lock can re-enter it, so its read holds are left
        // alone.
        if (reentrantReadWriteLock.getWriteHoldCount() == 0) {
            readHoldCount = reentrantReadWriteLock.getReadHoldCount();
        } else {
            readHoldCount = 0;
        }
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        try {
            // Both sets are cleared before refilling, so an item absent from the new list
            // disappears, and duplicates collapse by equals.
            lensListRegistry.activeItems.clear();
            lensListRegistry.inactiveItems.clear();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                LensListItem item = (LensListItem) it.next();
                // The inactive type is tested first, so an item that is an instance of both types
                // goes into the inactive set.
                if (item instanceof InactiveLensLayerItem) {
                    lensListRegistry.inactiveItems.add(item);
                } else if (item instanceof LensLayerItem) {
                    lensListRegistry.activeItems.add(item);
                } else {
                    // Any other item type throws. By then both sets have been cleared and hold
                    // only the items seen so far, and the finally block still restores the locks.
                    throw new NoWhenBranchMatchedException();
                }
            }
        } finally {
            // Read holds are retaken before the write lock is released, so no other writer can get
            // in between.
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    @Override
    public final LensSessionContract removeAction() {
        return new LensSetRemover(this);
    }

    @Override
    public final LensSessionContract containsAction() {
        return new ContainsMatchFilter(this);
    }

    @Override
    public final Observable updates() {
        return this.stream;
    }

    @Override
    public final LensSessionContract connectionTracker() {
        return this.connectionTracker;
    }

    @Override
    public final LensSessionContract cleanupAction() {
        return new SetCleanupTask(this);
    }

    public final Set getActiveItems() {
        ReentrantReadWriteLock.ReadLock readLock = this.lock.readLock();
        readLock.lock();
        try {
            // The read lock keeps a concurrent replaceItems from being seen half done, while still
            // letting several readers proceed together.
            return KotlinCollections.b(this.activeItems);
        } finally {
            readLock.unlock();
        }
    }

    public final Set getInactiveItems() {
        ReentrantReadWriteLock.ReadLock readLock = this.lock.readLock();
        readLock.lock();
        try {
            return KotlinCollections.b(this.inactiveItems);
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public final LensSessionContract launchAction() {
        return new SingleInputLaunchAction(this);
    }

    /**
     * Runs q10.a over each set with a SetMembershipPredicate built from the collection, passing 1
     * for the active set and 2 for the inactive set. Returns true when either call returns true.
     */
    public final boolean containsAny(Collection collection) {
        ReentrantReadWriteLock reentrantReadWriteLock = this.lock;
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        // Read holds must be released before the write lock can be taken; they are restored afterwards.
        int readHoldCount;
        if (reentrantReadWriteLock.getWriteHoldCount() == 0) {
            readHoldCount = reentrantReadWriteLock.getReadHoldCount();
        } else {
            readHoldCount = 0;
        }
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        boolean changed;
        boolean removedActive;
        boolean removedInactive;
        try {
            // The collection goes through KotlinCollections.b once, and both predicates share the
            // result.
            Set set = KotlinCollections.b(collection);
            LinkedHashSet active = this.activeItems;
            changed = true;
            SetMembershipPredicate activePredicate = new SetMembershipPredicate(1, set);
            Intrinsics.checkNotNullParameter(active, "<this>");
            Intrinsics.checkNotNullParameter(activePredicate, "predicate");
            // Both calls always run: their results are kept separately and combined afterwards, so
            // the inactive set is processed even when the active set reports true.
            removedActive = q10.a(active, activePredicate);
            LinkedHashSet inactive = this.inactiveItems;
            SetMembershipPredicate inactivePredicate = new SetMembershipPredicate(2, set);
            Intrinsics.checkNotNullParameter(inactive, "<this>");
            Intrinsics.checkNotNullParameter(inactivePredicate, "predicate");
            removedInactive = q10.a(inactive, inactivePredicate);
        } catch (Throwable e) {
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
            throw e;
        }
        // Example: active false and inactive true gives true; only both false gives false.
        if (!removedActive && !removedInactive) {
            changed = false;
        }
        for (int i = 0; i < readHoldCount; i++) {
            readLock.lock();
        }
        writeLock.unlock();
        return changed;
    }

    @Override
    public final ObservableSource apply(Observable upstream) {
        // Hands the upstream to a LensLayerTransformer bound to this registry.
        return upstream.a(new LensLayerTransformer(this));
    }

    /**
     * Matches by lens id, not by item equality; a null item throws from the parameter check.
     */
    public static final boolean inactiveItemInSet(Set set, InactiveLensLayerItem it) {
        Intrinsics.checkNotNullParameter(it, "");
        return set.contains(it.lens.id);
    }

    public static final boolean activeItemInSet(Set set, LensLayerItem it) {
        Intrinsics.checkNotNullParameter(it, "");
        return set.contains(it.lens.id);
    }
}
