/*
 * Tracks one subscriber of a CachingSource. The cursor starts at parent.head, and index, produced
 * and subjectState hold progress for code that delivers items. dispose sets cancelled, then
 * removes this object from parent.subscribers with a copy-on-write array swapped in by
 * compare-and-set.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingSubscription extends AtomicInteger implements Disposable {
    public final Subscriber5 observer;
    public final CachingSource subject;

    public int index;

    public long produced;

    public ArrayChunk subjectState;

    public ForwardingSubscription(Subscriber5 actual, CachingSource parent) {
        this.observer = actual;
        this.subject = parent;
        subjectState = parent.head;
    }

    @Override
    public final boolean isDisposed() {
        return cancelled;
    }

    /**
     * Volatile, so a dispose on one thread is seen by isDisposed on others.
     */
    public volatile boolean cancelled;

    @Override
    public final void dispose() {
        if (!cancelled) {
            // The flag is set before the array removal, so isDisposed is already true while the
            // removal is retried.
            cancelled = true;

            CachingSource parent = subject;

            // Remove this subscription from the parent's array, retrying while the array changes.
            while (true) {
                ForwardingSubscription[] current = (ForwardingSubscription[]) parent.subscribers.get();
                int n = current.length;

                if (n == 0) {
                    return;
                }

                // index of "this"
                int j = 0;
                while (true) {
                    if (j >= n) {
                        j = -1;
                        break;
                    }
                    if (current[j] == this) {
                        break;
                    }
                    j++;
                }

                if (j < 0) {
                    return;
                }

                ForwardingSubscription[] updated;
                // Removing the only entry reuses the shared EMPTY array. Otherwise the entries
                // around j are copied: for [a, this, c], j is 1, so a and then c are copied,
                // giving [a, c].
                if (n == 1) {
                    updated = CachingSource.EMPTY;
                } else {
                    updated = new ForwardingSubscription[n - 1];
                    System.arraycopy(current, 0, updated, 0, j);
                    System.arraycopy(current, j + 1, updated, j, n - j - 1);
                }

                AtomicReference casRef = parent.subscribers;
                // The swap is retried only while the array is still the one that was searched.
                // Once another thread replaces it, the outer loop reads it again and searches
                // afresh.
                do {
                    if (casRef.compareAndSet(current, updated)) {
                        return;
                    }
                } while (casRef.get() == current);
            }
        }
    }

}
