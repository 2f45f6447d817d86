/*
 * Thread-safe container of cancellable handles that cancels them all when it is itself cancelled.
 * A volatile disposed flag gives a lock-free fast path, and every change is checked again under
 * the object's lock; the backing set is created on the first add. Cancel detaches the set under
 * the lock and cancels its members outside it, so their cancel code does not run while the lock is
 * held. A handle added after cancellation is cancelled at once instead of being stored.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CompositeCancelHandle implements Cancellable, CancelHandleContainer {
  public HandleHashSet disposables;
  public volatile boolean disposed;

  @Override
  public final boolean add(Cancellable handle) {
    Objects.requireNonNull(handle, "disposable is null");
    // The volatile read skips locking once disposed, and the second read under the lock catches a
    // cancel that raced in between.
    if (!this.disposed) {
      synchronized (this) {
        if (!this.disposed) {
          HandleHashSet set = this.disposables;
          if (set == null) {
            set = new HandleHashSet();
            this.disposables = set;
          }
          set.add(handle);
          return true;
        }
      }
    }
    // Reached only when already disposed: the handle is cancelled at once so it never outlives the
    // container, and false tells the caller it was not stored.
    handle.cancel();
    return false;
  }

  @Override
  public final void cancel() {
    if (this.disposed) {
      return;
    }
    HandleHashSet set;
    synchronized (this) {
      if (this.disposed) {
        return;
      }
      // Marking disposed and detaching the set together under the lock keeps a later add from
      // placing a handle into a set that is about to be cancelled.
      this.disposed = true;
      set = this.disposables;
      this.disposables = null;
    }
    disposeAll(set);
  }

  @Override
  public final boolean delete(Cancellable handle) {
    // delete differs from remove only in also cancelling the handle, and only when it was actually
    // found and removed.
    if (!remove(handle)) {
      return false;
    }
    handle.cancel();
    return true;
  }

  @Override
  public final boolean remove(Cancellable handle) {
    Objects.requireNonNull(handle, "disposable is null");
    if (this.disposed) {
      return false;
    }
    synchronized (this) {
      if (!this.disposed) {
        HandleHashSet set = this.disposables;
        if (set != null) {
          // Open-addressing removal: find the slot, then shift later entries of the probe chain back.
          Object[] values = set.values;
          int mask = set.mask;
          // The hash is multiplied by a fixed constant, its high 16 bits are folded in, and it is
          // masked to the table size; it has to land where the set's insertion placed the entry
          // for the lookup to find it.
          int hash = handle.hashCode() * -1640531527;
          int slot = (hash ^ hash >>> 16) & mask;
          Object current = values[slot];
          if (current != null) {
            if (current.equals(handle)) {
              set.size--;
              while (true) {
                int next = slot + 1;
                while (true) {
                  next &= mask;
                  Object entry = values[next];
                  if (entry == null) {
                    values[slot] = null;
                    return true;
                  }
                  int entryHash = entry.hashCode() * -1640531527;
                  int home = (entryHash ^ entryHash >>> 16) & mask;
                  // An entry moves back into the freed slot only if its home lies outside the
                  // cyclic range (slot, next]; otherwise it would sit before its home and become
                  // unreachable. With mask 7, slot 6, next 1 and home 7, the test is false and the
                  // entry stays; with home 5 it is true and the entry moves.
                  if (slot <= next ? slot >= home || home > next : slot >= home && home > next) {
                    values[slot] = entry;
                    slot = next;
                    break;
                  }
                  next++;
                }
              }
            }
            // The first slot held another entry, so linear probing goes on until it finds the
            // handle or an empty slot, which proves the handle is absent.
            Object probed;
            do {
              slot = slot + 1 & mask;
              probed = values[slot];
              if (probed == null) {
                return false;
              }
            } while (!probed.equals(handle));
            set.size--;
            while (true) {
              int next = slot + 1;
              while (true) {
                next &= mask;
                Object entry = values[next];
                if (entry == null) {
                  values[slot] = null;
                  return true;
                }
                int entryHash = entry.hashCode() * -1640531527;
                int home = (entryHash ^ entryHash >>> 16) & mask;
                if (slot <= next ? slot >= home || home > next : slot >= home && home > next) {
                  values[slot] = entry;
                  slot = next;
                  break;
                }
                next++;
              }
            }
          }
        }
        // Reached when the set was never created or the handle's first probed slot was empty.
        return false;
      }
    }
    return false;
  }

  /**
   * A null set means nothing was ever added. Every member gets cancelled even if earlier ones
   * throw; each error first passes through FatalErrors.throwIfFatal, and those it lets through are
   * collected.
   */
  public static void disposeAll(HandleHashSet set) {
    if (set != null) {
      List<Throwable> list = null;
      // The raw table includes empty slots, and the instanceof check skips those nulls.
      for (Object obj : set.values) {
        if (obj instanceof Cancellable) {
          try {
            ((Cancellable) obj).cancel();
          } catch (Throwable error) {
            FatalErrors.throwIfFatal(error);
            if (list == null) {
              list = new ArrayList<>();
            }
            list.add(error);
          }
        }
      }
      if (list == null) {
        return;
      }
      // A single error is rethrown wrapped, and several are thrown together as one
      // CompositeException.
      if (list.size() == 1) {
        throw ExceptionUtils.wrap(list.get(0));
      }
      throw new CompositeException(list);
    }
  }
}
