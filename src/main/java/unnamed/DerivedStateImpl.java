/*
 * Caches the result of a calculation as snapshot state and recomputes only when the cached entry
 * is not valid for the snapshot reading it. getValue and currentRecord both go through derive. For
 * a valid entry, derive can replay the recorded dependency reads to the snapshot's read observer.
 * Otherwise it reruns the calculation while recording what it reads, and stores the value and the
 * dependencies in a record. A thread-local counter tracks how deeply derivations are nested. Only
 * the outermost derivation, where the counter is 0, stamps the record with the snapshot id and the
 * write count.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DerivedStateImpl extends StateObjectBase implements MutableState {
   public final Function0 calculation;

   /**
    * When it is non-null and reports the new value as equivalent, the existing record is kept.
    * When it is null, a changed computation always writes a new record.
    */
   public final MutableStatePolicy policy;

   /**
    * The head of this object's chain of state records, which the snapshot system replaces through
    * setFirstStateRecord.
    */
   public CacheEntry current;

   public DerivedStateImpl(Function0 calculation, MutableStatePolicy policy) {
      this.calculation = calculation;
      this.policy = policy;
      this.current = new CacheEntry();
   }

   @Override
   public void setFirstStateRecord(StateRecord record) {
      record.getClass();
      this.current = (CacheEntry) record;
   }

   @Override
   public StateRecord getFirstStateRecord() {
      return this.current;
   }

   /**
    * Returns the given entry if it is still valid, or a record holding the new value.
    * forceDependencyReads only matters on the valid path.
    */
   public final CacheEntry derive(CacheEntry entry, Snapshot snapshot, boolean forceDependencyReads, Function0 calculation) {
      CacheEntry result = entry;
      if (entry.isValidFor(this, snapshot)) {
         // The calculation is not rerun, so its reads are replayed instead. This lets an observer
         // that reads this value register the same dependencies.
         if (forceDependencyReads) {
            ObserverSet observers = PackOps.observers();
            int size = observers.size;
            if (size > 0) {
               Object[] items = observers.items;
               int k = 0;
               do {
                  ((ReadObserver) items[k]).start();
               } while (++k < size);
            }
            try {
               ValueListNode dependencies = entry.groupTable;
               ThreadLocalRef nesting = PathCaches.primaryCache;
               CounterRef guard = (CounterRef) nesting.get();
               if (guard == null) {
                  guard = new CounterRef();
                  nesting.set(guard);
               }
               int savedCount = guard.counter;
               Object[] keys = dependencies.keys;
               int[] values = dependencies.values;
               long[] metadata = dependencies.metadata;
               // Dependencies sit in an open-addressing table with one metadata long per group of
               // 8 slots. Scanning stops after the group at lastIndex.
               int lastIndex = metadata.length - 2;
               if (lastIndex >= 0) {
                  int groupIndex = 0;
                  while (true) {
                     long bits = metadata[groupIndex];
                     // groups whose control bytes are all empty or deleted are skipped
                     if ((~bits << 7 & bits & 0x8080808080808080L) != 0x8080808080808080L) {
                        // Gives 8 slots for every group before the last and 7 for the last. With
                        // lastIndex 2, groups 0 and 1 scan 8 slots and group 2 scans 7.
                        int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                           // A low byte below 128 marks a full slot. Shifting bits by 8 moves to
                           // the next slot's byte.
                           if ((bits & 0xffL) < 128L) {
                              int index = (groupIndex << 3) + slot;
                              ReadRecord record = (ReadRecord) keys[index];
                              // Each replayed read runs at the nesting depth recorded with it,
                              // offset from the current depth.
                              guard.counter = savedCount + values[index];
                              Function1 observer = snapshot.readObserver();
                              if (observer != null) {
                                 observer.invoke(record);
                              }
                           }
                           bits >>= 8;
                        }
                        // Only the last group has fewer than 8 slots, so a short count means the
                        // scan is finished.
                        if (slotCount != 8) {
                           break;
                        }
                     }
                     if (groupIndex == lastIndex) {
                        break;
                     }
                     groupIndex++;
                  }
               }
               // Restores the depth that was saved before the replay, so the caller's nesting
               // count is unchanged.
               guard.counter = savedCount;
            } finally {
               int endSize = observers.size;
               if (endSize > 0) {
                  Object[] items = observers.items;
                  int k = 0;
                  do {
                     ((ReadObserver) items[k]).end();
                  } while (++k < endSize);
               }
            }
         }
         return entry;
      }

      ValueListNode newDependencies = new ValueListNode();
      ThreadLocalRef nesting = PathCaches.primaryCache;
      CounterRef guard = (CounterRef) nesting.get();
      if (guard == null) {
         guard = new CounterRef();
         nesting.set(guard);
      }
      int savedCount = guard.counter;
      ObserverSet observers = PackOps.observers();
      int size = observers.size;
      if (size > 0) {
         Object[] items = observers.items;
         int k = 0;
         do {
            ((ReadObserver) items[k]).start();
         } while (++k < size);
      }
      // The calculation runs one level deeper, so any derived state it reads records its reads
      // against the deeper level.
      int nestedCount = savedCount + 1;
      Object value;
      try {
         guard.counter = nestedCount;
         // DependencyRecorder gets the outer depth and the new table, and collects every state
         // read during the calculation.
         value = SnapshotObservation.observe(calculation, new DependencyRecorder(this, guard, newDependencies, savedCount));
         guard.counter = savedCount;
      } finally {
         int endSize = observers.size;
         if (endSize > 0) {
            Object[] items = observers.items;
            int k = 0;
            do {
               ((ReadObserver) items[k]).end();
            } while (++k < endSize);
         }
      }

      Object lock = SnapshotKt.lock;
      // The global snapshot lock decides between reusing the old record and writing a new one.
      synchronized (lock) {
         Snapshot currentSnapshot = SnapshotKt.currentSnapshot();
         Object previous = entry.value;
         MutableStatePolicy policy;
         // UNSET means nothing has been computed yet, so the first result always gets a new
         // record. An equivalent value keeps the old record and its value, and refreshes only the
         // dependencies and the hash.
         if (previous != CacheEntry.UNSET && (policy = this.policy) != null && policy.equivalent(value, previous)) {
            entry.groupTable = newDependencies;
            entry.cachedHash = entry.computeHash(this, currentSnapshot);
         } else {
            CacheEntry first = this.current;
            StateRecord record;
            synchronized (lock) {
               // The record is made writable in the current snapshot, filled from the head record,
               // then overwritten with the new dependencies, hash and value. Taking the same lock
               // again is allowed because Java locks are reentrant.
               record = SnapshotKt.overwritableRecord(first, this);
               record.copyFrom(first);
               record.snapshotId = currentSnapshot.id();
            }
            result = (CacheEntry) record;
            result.groupTable = newDependencies;
            result.cachedHash = result.computeHash(this, currentSnapshot);
            result.value = value;
         }
      }

      CounterRef outer = (CounterRef) PathCaches.primaryCache.get();
      // Only an outermost derivation, with no enclosing one on this thread, reaches this stamping
      // block.
      if (outer != null && outer.counter == 0) {
         SnapshotKt.currentSnapshot().notifyInitialized();
         synchronized (lock) {
            Snapshot currentSnapshot = SnapshotKt.currentSnapshot();
            result.cachedCount = currentSnapshot.id();
            result.cachedVersion = currentSnapshot.writeCount();
         }
         return result;
      }
      return result;
   }

   @Override
   public Object getValue() {
      Function1 observer = SnapshotKt.currentSnapshot().readObserver();
      if (observer != null) {
         // Reports this object to the current read observer before deriving, so whoever reads the
         // value depends on this state itself.
         observer.invoke(this);
      }

      Snapshot snapshot = SnapshotKt.currentSnapshot();
      // Passes true so the stored dependencies are replayed even when the cached value is reused.
      return derive((CacheEntry) SnapshotKt.readable(this.current, snapshot), snapshot, true, calculation).value;
   }

   public final CacheEntry currentRecord() {
      Snapshot snapshot = SnapshotKt.currentSnapshot();
      // Passes false so the record is validated or recomputed without replaying reads to the
      // observers.
      return derive((CacheEntry) SnapshotKt.readable(this.current, snapshot), snapshot, false, calculation);
   }

   @Override
   public String toString() {
      CacheEntry latest = (CacheEntry) SnapshotKt.latest(this.current);
      StringBuilder builder = new StringBuilder("DerivedState(value=");
      CacheEntry entry = (CacheEntry) SnapshotKt.latest(this.current);
      // Nothing is computed here. An entry that is not valid for the current snapshot is shown as
      // <Not calculated>.
      builder.append(entry.isValidFor(this, SnapshotKt.currentSnapshot()) ? String.valueOf(entry.value) : "<Not calculated>");
      builder.append(")@");
      builder.append(this.hashCode());
      return builder.toString();
   }
}
