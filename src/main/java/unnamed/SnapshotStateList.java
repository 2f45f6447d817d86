/*
 * Implements a mutable java.util.List whose contents live in a chain of SnapshotStateRecord
 * objects, each holding an immutable list plus a version and a modification count. Readers resolve
 * the record visible to the current snapshot through getCurrentRecord and query its immutable
 * list. Writers follow one pattern: read version and list together under SnapshotLock.lock, build
 * a new immutable list outside any lock, take a new snapshot, obtain a writable record under
 * SnapshotKt.sync and the lock, store the new list only if the version is unchanged, release the
 * snapshot and retry otherwise. Changes that leave the list equal return early without writing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class SnapshotStateList implements StateObject, List, RandomAccess, StateListMarker {
    /**
     * Newest record first; prependStateRecord pushes onto this chain, and every read and write
     * starts its search here.
     */
    public SnapshotStateRecord head;

    public SnapshotStateList() {
        SnapshotStateRecord snapshotStateRecord = new SnapshotStateRecord(StructuralEqualityPolicy.INSTANCE);
        // When the calling thread already has a snapshot, a second record with snapshotId 1 is
        // chained behind the head, so the list starts with two records instead of one.
        if (SnapshotKt.threadSnapshot.get() != null) {
            SnapshotStateRecord snapshotStateRecord2 = new SnapshotStateRecord(StructuralEqualityPolicy.INSTANCE);
            snapshotStateRecord2.snapshotId = 1;
            snapshotStateRecord.next = snapshotStateRecord2;
        }
        this.head = snapshotStateRecord;
    }

    @Override
    public final void prependStateRecord(StateRecord stateRecord) {
        // The incoming record is linked ahead of the old head, so older records stay reachable
        // through next; it must be a SnapshotStateRecord or the cast below throws.
        stateRecord.next = this.head;
        this.head = (SnapshotStateRecord) stateRecord;
    }

    // Each writer retries until no other write changed the record's version in between.
    @Override // java.util.Collection, java.util.List
    public final boolean add(Object element) {
        int version;
        ImmutableListBase list;
        ImmutableListBase add;
        boolean committed;
        do {
            Object lock = SnapshotLock.lock;
            // Version and list are read in one locked block so the version compared later belongs
            // to exactly this list.
            synchronized (lock) {
                SnapshotStateRecord snapshotStateRecord = this.head;
                SnapshotStateRecord snapshotStateRecord2 = (SnapshotStateRecord) SnapshotKt.firstReadable(snapshotStateRecord);
                version = snapshotStateRecord2.version;
                list = snapshotStateRecord2.list;
            }
            add = list.plusElement(element);
            // An equal result means nothing changed; returning false here skips the snapshot and
            // the write entirely.
            if (add.equals(list)) {
                return false;
            }
            SnapshotStateRecord snapshotStateRecord3 = this.head;
            // A fresh snapshot is taken for every attempt and released after it, whether or not
            // the commit succeeded.
            Snapshot takeNewSnapshot = SnapshotKt.takeNewSnapshot();
            synchronized (SnapshotKt.sync) {
                // writableRecord is called with this list and the new snapshot while
                // SnapshotKt.sync is held; the version check then runs under SnapshotLock.lock
                // nested inside, the same lock the read step uses.
                SnapshotStateRecord snapshotStateRecord4 = (SnapshotStateRecord) SnapshotKt.writableRecord(snapshotStateRecord3, this, takeNewSnapshot);
                synchronized (lock) {
                    int recordVersion = snapshotStateRecord4.version;
                    // Example: this attempt read version 5; if another writer has meanwhile
                    // committed version 6, 6 != 5, nothing is stored, and the loop rereads version
                    // 6 and rebuilds from that list.
                    boolean matches = recordVersion == version;
                    if (matches) {
                        snapshotStateRecord4.list = add;
                        // modificationCount is what getModificationCount returns; version only
                        // guards the commit check.
                        snapshotStateRecord4.modificationCount++;
                        snapshotStateRecord4.version = recordVersion + 1;
                    }
                    committed = matches;
                }
            }
            SnapshotKt.releaseSnapshot(takeNewSnapshot, this);
        } while (!committed);
        return true;
    }

    @Override // java.util.Collection, java.util.List
    public final boolean addAll(Collection collection) {
        int version;
        ImmutableListBase list;
        ImmutableListBase immutableListBase;
        boolean committed;
        do {
            Object lock = SnapshotLock.lock;
            synchronized (lock) {
                SnapshotStateRecord snapshotStateRecord = this.head;
                SnapshotStateRecord snapshotStateRecord2 = (SnapshotStateRecord) SnapshotKt.firstReadable(snapshotStateRecord);
                version = snapshotStateRecord2.version;
                list = snapshotStateRecord2.list;
            }
            immutableListBase = list.plusAll(collection);
            // Like add, an unchanged result returns false before any snapshot is taken.
            if (CollectionUtils.areEqual(immutableListBase, list)) {
                return false;
            }
            SnapshotStateRecord snapshotStateRecord3 = this.head;
            Snapshot takeNewSnapshot = SnapshotKt.takeNewSnapshot();
            synchronized (SnapshotKt.sync) {
                SnapshotStateRecord snapshotStateRecord4 = (SnapshotStateRecord) SnapshotKt.writableRecord(snapshotStateRecord3, this, takeNewSnapshot);
                synchronized (lock) {
                    int recordVersion = snapshotStateRecord4.version;
                    committed = recordVersion == version;
                    if (committed) {
                        snapshotStateRecord4.list = immutableListBase;
                        snapshotStateRecord4.modificationCount++;
                        snapshotStateRecord4.version = recordVersion + 1;
                    }
                }
            }
            SnapshotKt.releaseSnapshot(takeNewSnapshot, this);
        } while (!committed);
        return true;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.head;
    }

    @Override // java.util.Collection, java.util.List
    public final void clear() {
        // clear writes without reading or comparing a version, so it never retries and always
        // bumps version and modificationCount, even when the list is already empty.
        SnapshotStateRecord snapshotStateRecord = this.head;
        Snapshot takeNewSnapshot = SnapshotKt.takeNewSnapshot();
        synchronized (SnapshotKt.sync) {
            SnapshotStateRecord snapshotStateRecord2 = (SnapshotStateRecord) SnapshotKt.writableRecord(snapshotStateRecord, this, takeNewSnapshot);
            synchronized (SnapshotLock.lock) {
                snapshotStateRecord2.list = StructuralEqualityPolicy.INSTANCE;
                snapshotStateRecord2.version++;
                snapshotStateRecord2.modificationCount++;
            }
        }
        SnapshotKt.releaseSnapshot(takeNewSnapshot, this);
    }

    @Override // java.util.Collection, java.util.List
    public final boolean contains(Object element) {
        // Each query resolves the readable record afresh, so two successive calls may see
        // different lists if a write commits between them.
        return getCurrentRecord().list.contains(element);
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        return getCurrentRecord().list.containsAll(collection);
    }

    /**
     * Readers pass this list to SnapshotKt.readable, while writers, getModificationCount and
     * toString read through SnapshotKt.firstReadable without it.
     */
    public final SnapshotStateRecord getCurrentRecord() {
        SnapshotStateRecord snapshotStateRecord = this.head;
        return (SnapshotStateRecord) SnapshotKt.readable(snapshotStateRecord, this);
    }

    @Override // java.util.List
    public final Object get(int i) {
        return getCurrentRecord().list.get(i);
    }

    public final int getModificationCount() {
        SnapshotStateRecord snapshotStateRecord = this.head;
        return ((SnapshotStateRecord) SnapshotKt.firstReadable(snapshotStateRecord)).modificationCount;
    }

    public final boolean mutate(Function1 function1) {
        int version;
        ImmutableListBase list;
        boolean committed;
        ImmutableListBase build;
        while (true) {
            Object lock = SnapshotLock.lock;
            synchronized (lock) {
                SnapshotStateRecord snapshotStateRecord = this.head;
                SnapshotStateRecord snapshotStateRecord2 = (SnapshotStateRecord) SnapshotKt.firstReadable(snapshotStateRecord);
                version = snapshotStateRecord2.version;
                list = snapshotStateRecord2.list;
            }
            // The function edits a builder over the current list; its return value becomes the
            // method's result and must be a Boolean, or the cast at the end throws.
            ListBuilder builder = list.builder();
            Object result = function1.invoke(builder);
            build = builder.build();
            // If the built list equals the current one, no write happens and the function's result
            // is returned as is, even when it is true.
            if (!CollectionUtils.areEqual(build, list)) {
                SnapshotStateRecord snapshotStateRecord3 = this.head;
                Snapshot takeNewSnapshot = SnapshotKt.takeNewSnapshot();
                synchronized (SnapshotKt.sync) {
                    SnapshotStateRecord snapshotStateRecord4 = (SnapshotStateRecord) SnapshotKt.writableRecord(snapshotStateRecord3, this, takeNewSnapshot);
                    synchronized (lock) {
                        int recordVersion = snapshotStateRecord4.version;
                        committed = recordVersion == version;
                        if (committed) {
                            snapshotStateRecord4.list = build;
                            snapshotStateRecord4.version = recordVersion + 1;
                            snapshotStateRecord4.modificationCount++;
                        }
                    }
                }
                SnapshotKt.releaseSnapshot(takeNewSnapshot, this);
                // On a failed commit the loop starts over and invokes function1 again on a fresh
                // builder, so any side effect outside the builder repeats.
                if (!committed) {
                    continue;
                }
            }
            return (Boolean) result;
        }
    }

    @Override // java.util.List
    public final int indexOf(Object element) {
        return getCurrentRecord().list.indexOf(element);
    }

    @Override // java.util.Collection, java.util.List
    public final boolean isEmpty() {
        return getCurrentRecord().list.isEmpty();
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        // Iteration uses a SnapshotListIterator starting at index 0, the same as listIterator().
        return listIterator();
    }

    @Override // java.util.List
    public final int lastIndexOf(Object element) {
        return getCurrentRecord().list.lastIndexOf(element);
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return new SnapshotListIterator(this, 0);
    }

    @Override // java.util.Collection, java.util.List
    public final boolean remove(Object element) {
        int version;
        ImmutableListBase list;
        ImmutableListBase removeAt;
        boolean committed;
        do {
            Object lock = SnapshotLock.lock;
            synchronized (lock) {
                SnapshotStateRecord snapshotStateRecord = this.head;
                SnapshotStateRecord snapshotStateRecord2 = (SnapshotStateRecord) SnapshotKt.firstReadable(snapshotStateRecord);
                version = snapshotStateRecord2.version;
                list = snapshotStateRecord2.list;
            }
            // Only the first occurrence is removed; an absent element leaves the list equal and
            // returns false.
            int indexOf = list.indexOf(element);
            if (indexOf != -1) {
                removeAt = list.removeAt(indexOf);
            } else {
                removeAt = list;
            }
            if (removeAt.equals(list)) {
                return false;
            }
            SnapshotStateRecord snapshotStateRecord3 = this.head;
            Snapshot takeNewSnapshot = SnapshotKt.takeNewSnapshot();
            synchronized (SnapshotKt.sync) {
                SnapshotStateRecord snapshotStateRecord4 = (SnapshotStateRecord) SnapshotKt.writableRecord(snapshotStateRecord3, this, takeNewSnapshot);
                synchronized (lock) {
                    int recordVersion = snapshotStateRecord4.version;
                    committed = recordVersion == version;
                    if (committed) {
                        snapshotStateRecord4.list = removeAt;
                        snapshotStateRecord4.modificationCount++;
                        snapshotStateRecord4.version = recordVersion + 1;
                    }
                }
            }
            SnapshotKt.releaseSnapshot(takeNewSnapshot, this);
        } while (!committed);
        return true;
    }

    @Override // java.util.Collection, java.util.List
    public final boolean removeAll(Collection collection) {
        int version;
        ImmutableListBase list;
        ImmutableListBase filterBy;
        boolean committed;
        do {
            Object lock = SnapshotLock.lock;
            synchronized (lock) {
                SnapshotStateRecord snapshotStateRecord = this.head;
                SnapshotStateRecord snapshotStateRecord2 = (SnapshotStateRecord) SnapshotKt.firstReadable(snapshotStateRecord);
                version = snapshotStateRecord2.version;
                list = snapshotStateRecord2.list;
            }
            // The filter is CollectionPredicate kind 0 over the given collection; if it drops
            // nothing, the result equals the list and false is returned.
            filterBy = list.filterBy(new CollectionPredicate(0, collection));
            if (CollectionUtils.areEqual(filterBy, list)) {
                return false;
            }
            SnapshotStateRecord snapshotStateRecord3 = this.head;
            Snapshot takeNewSnapshot = SnapshotKt.takeNewSnapshot();
            synchronized (SnapshotKt.sync) {
                SnapshotStateRecord snapshotStateRecord4 = (SnapshotStateRecord) SnapshotKt.writableRecord(snapshotStateRecord3, this, takeNewSnapshot);
                synchronized (lock) {
                    int recordVersion = snapshotStateRecord4.version;
                    committed = recordVersion == version;
                    if (committed) {
                        snapshotStateRecord4.list = filterBy;
                        snapshotStateRecord4.modificationCount++;
                        snapshotStateRecord4.version = recordVersion + 1;
                    }
                }
            }
            SnapshotKt.releaseSnapshot(takeNewSnapshot, this);
        } while (!committed);
        return true;
    }

    @Override // java.util.Collection, java.util.List
    public final boolean retainAll(Collection collection) {
        // retainAll goes through mutate with CollectionPredicate kind 2, so its boolean comes from
        // that predicate's run on the builder, and a lost race reruns it.
        return mutate(new CollectionPredicate(2, collection));
    }

    @Override // java.util.List
    public final Object set(int i, Object element) {
        int version;
        ImmutableListBase list;
        ImmutableListBase replaceAt;
        // The old element is fetched through get before the loop and returned whether or not the
        // list changed.
        Object previous = get(i);
        boolean committed = true;
        do {
            Object lock = SnapshotLock.lock;
            synchronized (lock) {
                SnapshotStateRecord snapshotStateRecord = this.head;
                SnapshotStateRecord snapshotStateRecord2 = (SnapshotStateRecord) SnapshotKt.firstReadable(snapshotStateRecord);
                version = snapshotStateRecord2.version;
                list = snapshotStateRecord2.list;
            }
            replaceAt = list.replaceAt(i, element);
            if (replaceAt.equals(list)) {
                // Replacing an element with an equal one leaves the list equal; break exits with
                // committed still true, so nothing is written.
                break;
            }
            SnapshotStateRecord snapshotStateRecord3 = this.head;
            Snapshot takeNewSnapshot = SnapshotKt.takeNewSnapshot();
            synchronized (SnapshotKt.sync) {
                SnapshotStateRecord snapshotStateRecord4 = (SnapshotStateRecord) SnapshotKt.writableRecord(snapshotStateRecord3, this, takeNewSnapshot);
                synchronized (lock) {
                    int recordVersion = snapshotStateRecord4.version;
                    boolean matches = recordVersion == version;
                    if (matches) {
                        snapshotStateRecord4.list = replaceAt;
                        // set bumps only version, not modificationCount, so getModificationCount
                        // stays the same across a replacement.
                        snapshotStateRecord4.version = recordVersion + 1;
                    }
                    committed = matches;
                }
            }
            SnapshotKt.releaseSnapshot(takeNewSnapshot, this);
        } while (!committed);
        return previous;
    }

    @Override // java.util.List
    public final int size() {
        return getCurrentRecord().list.getSize();
    }

    @Override // java.util.List
    public final List subList(int i, int i2) {
        // Bounds follow List.subList: 0 <= i <= i2 <= size(). With size 3, subList(1, 3) passes,
        // while subList(2, 1) or subList(0, 4) reach throwIllegalArgument.
        if (i < 0 || i > i2 || i2 > size()) {
            CommonUtils.throwIllegalArgument("fromIndex or toIndex are out of bounds");
            throw null;
        }
        return new SnapshotSubList(this, i, i2);
    }

    @Override // java.util.Collection, java.util.List
    public final Object[] toArray() {
        // Both toArray forms delegate to SnapshotLock.toArray with this list.
        return SnapshotLock.toArray(this);
    }

    @Override
    public final String toString() {
        SnapshotStateRecord snapshotStateRecord = this.head;
        // Prints the list from firstReadable followed by this object's hashCode, which the class
        // inherits from Object.
        return "SnapshotStateList(value=" + ((SnapshotStateRecord) SnapshotKt.firstReadable(snapshotStateRecord)).list + ")@" + hashCode();
    }

    @Override // java.util.Collection, java.util.List
    public final Object[] toArray(Object[] objArr) {
        return SnapshotLock.toArray(this, objArr);
    }

    @Override // java.util.List
    public final ListIterator listIterator(int i) {
        return new SnapshotListIterator(this, i);
    }

    @Override // java.util.List
    public final void add(int i, Object element) {
        int version;
        ImmutableListBase list;
        ImmutableListBase insertAt;
        boolean committed;
        do {
            Object lock = SnapshotLock.lock;
            synchronized (lock) {
                SnapshotStateRecord snapshotStateRecord = this.head;
                SnapshotStateRecord snapshotStateRecord2 = (SnapshotStateRecord) SnapshotKt.firstReadable(snapshotStateRecord);
                version = snapshotStateRecord2.version;
                list = snapshotStateRecord2.list;
            }
            insertAt = list.insertAt(i, element);
            // Unlike add(Object), this overload returns nothing, so an unchanged result ends the
            // call silently.
            if (insertAt.equals(list)) {
                return;
            }
            SnapshotStateRecord snapshotStateRecord3 = this.head;
            Snapshot takeNewSnapshot = SnapshotKt.takeNewSnapshot();
            synchronized (SnapshotKt.sync) {
                SnapshotStateRecord snapshotStateRecord4 = (SnapshotStateRecord) SnapshotKt.writableRecord(snapshotStateRecord3, this, takeNewSnapshot);
                synchronized (lock) {
                    int recordVersion = snapshotStateRecord4.version;
                    committed = recordVersion == version;
                    if (committed) {
                        snapshotStateRecord4.list = insertAt;
                        snapshotStateRecord4.modificationCount++;
                        snapshotStateRecord4.version = recordVersion + 1;
                    }
                }
            }
            SnapshotKt.releaseSnapshot(takeNewSnapshot, this);
        } while (!committed);
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        // Positional bulk insert goes through mutate with InsertAllOperation, so its result comes
        // from that operation and it may be rerun on a lost race.
        return mutate(new InsertAllOperation(i, collection));
    }

    @Override // java.util.List
    public final Object remove(int i) {
        int version;
        ImmutableListBase list;
        ImmutableListBase removeAt;
        // Like set, the element is read before the loop and is what the method returns.
        Object removed = get(i);
        boolean committed = true;
        do {
            Object lock = SnapshotLock.lock;
            synchronized (lock) {
                SnapshotStateRecord snapshotStateRecord = this.head;
                SnapshotStateRecord snapshotStateRecord2 = (SnapshotStateRecord) SnapshotKt.firstReadable(snapshotStateRecord);
                version = snapshotStateRecord2.version;
                list = snapshotStateRecord2.list;
            }
            removeAt = list.removeAt(i);
            // An unchanged list exits with committed still true, returning the element read
            // earlier without a write.
            if (removeAt.equals(list)) {
                break;
            }
            SnapshotStateRecord snapshotStateRecord3 = this.head;
            Snapshot takeNewSnapshot = SnapshotKt.takeNewSnapshot();
            synchronized (SnapshotKt.sync) {
                SnapshotStateRecord snapshotStateRecord4 = (SnapshotStateRecord) SnapshotKt.writableRecord(snapshotStateRecord3, this, takeNewSnapshot);
                synchronized (lock) {
                    int recordVersion = snapshotStateRecord4.version;
                    boolean matches = recordVersion == version;
                    if (matches) {
                        snapshotStateRecord4.list = removeAt;
                        snapshotStateRecord4.modificationCount++;
                        snapshotStateRecord4.version = recordVersion + 1;
                    }
                    committed = matches;
                }
            }
            SnapshotKt.releaseSnapshot(takeNewSnapshot, this);
        } while (!committed);
        return removed;
    }
}
