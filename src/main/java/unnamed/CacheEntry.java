/*
 * Snapshot record that caches a derived value together with the dependencies read while computing
 * it. isValidFor decides whether the cached value can be reused in a given snapshot. It first
 * compares the stamped snapshot id and write count, and only when those differ does it recompute a
 * hash over the dependencies' current records via computeHash and compare it with cachedHash. The
 * stamps are read and written under SnapshotKt.lock, and assign copies dependencies, value and
 * hash but not the stamps.
 */
package unnamed;

public final class CacheEntry extends StateRecord {
    /**
     * Sentinel for a value not yet computed. A new entry starts with it, so isValidFor rejects the
     * entry until a real value is stored.
     */
    public static final Object UNSET = new Object();

    public int cachedSnapshotId;

    public int cachedVersion;

    public int cachedHash;

    public DependencyMap dependencies;

    public Object value;

    public CacheEntry() {
        DependencyMap table = DefaultValues.defaultValue;
        this.dependencies = table;
        this.value = UNSET;
    }

    @Override
    public final void assign(StateRecord resolverValue) {
        CacheEntry other = (CacheEntry) resolverValue;
        this.dependencies = other.dependencies;
        this.value = other.value;
        this.cachedHash = other.cachedHash;
    }

    @Override
    public final StateRecord create() {
        return new CacheEntry();
    }

    public final boolean isValidFor(DerivedStateImpl state, Snapshot snapshot) {
        Object lock = SnapshotKt.lock;
        boolean useCache = true;
        boolean changed;
        synchronized (lock) {
            changed = !(this.cachedSnapshotId == snapshot.getId()
                    && this.cachedVersion == snapshot.getWriteCount());
        }
        // Reuse fails when nothing is cached, or when the snapshot has moved on and the dependency
        // hash differs. For example, snapshot id 5 and write count 3 against stamps 5 and 3 reuse
        // the value without hashing.
        if (this.value == UNSET || changed && this.cachedHash != computeHash(state, snapshot)) {
            useCache = false;
        }
        // Restamping after a hash match lets the next check at the same snapshot id and write
        // count skip computeHash.
        if (useCache && changed) {
            synchronized (lock) {
                this.cachedSnapshotId = snapshot.getId();
                this.cachedVersion = snapshot.getWriteCount();
            }
        }
        return useCache;
    }

    public final int computeHash(DerivedStateImpl state, Snapshot snapshot) {
        DependencyMap set;
        synchronized (SnapshotKt.lock) {
            set = this.dependencies;
        }
        int hash = 7;
        // With no dependencies the result is 7, and observers are not notified.
        if (set.size != 0) {
            ObserverList stack = StateObservers.observers();
            int count = stack.size;
            if (count > 0) {
                Object[] items = stack.items;
                int i = 0;
                // Each observer gets onStart before the scan, and the finally block sends onDone
                // even if reading a record throws.
                do {
                    ((DerivedStateObserver) items[i]).onStart();
                } while (++i < count);
            }
            try {
                Object[] keys = set.keys;
                int[] values = set.values;
                long[] metadata = set.metadata;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // Skips groups in which no slot is in use.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                            // Evaluates to 8 for every group before lastGroup and to 7 for
                            // lastGroup. There group - lastGroup is 0, and the sign bit of its
                            // complement gives 1, so the loop stops after that last short group.
                            int groupSize = 8 - (~(group - lastGroup) >>> 31);
                            for (int j = 0; j < groupSize; j++) {
                                // A low byte below 0x80 marks a used slot.
                                if ((slots & 0xffL) < 128L) {
                                    int index = (group << 3) + j;
                                    StateObject stateObject = (StateObject) keys[index];
                                    // Only dependencies whose stored int equals 1 take part in the
                                    // hash.
                                    if (values[index] == 1) {
                                        StateRecord record;
                                        if (stateObject instanceof DerivedStateImpl) {
                                            DerivedStateImpl derived = (DerivedStateImpl) stateObject;
                                            // For a derived dependency, the record comes from its
                                            // own currentRecord call with its calculation. Other
                                            // state objects use their plain current record.
                                            CacheEntry entry = (CacheEntry) SnapshotKt.current(derived.first, snapshot);
                                            record = derived.currentRecord(entry, snapshot, false, derived.calculation);
                                        } else {
                                            record = SnapshotKt.current(stateObject.firstRecord(), snapshot);
                                        }
                                        // Mixes in the record's identity hash and its snapshotId,
                                        // so a new record, or one from another snapshot, changes
                                        // the hash.
                                        hash = (hash * 31 + System.identityHashCode(record)) * 31 + record.snapshotId;
                                    }
                                }
                                slots >>= 8;
                            }
                            if (groupSize != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
            } finally {
                int doneCount = stack.size;
                if (doneCount > 0) {
                    Object[] items = stack.items;
                    int i = 0;
                    do {
                        ((DerivedStateObserver) items[i]).onDone();
                    } while (++i < doneCount);
                }
            }
            return hash;
        }
        return 7;
    }
}
