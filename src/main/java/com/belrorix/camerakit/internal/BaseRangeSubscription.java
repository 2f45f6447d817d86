package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The subscription of a source that emits an iterator's items. The count holds the outstanding
 * demand: the first request starts emission, unbounded demand on the fast path, bounded demand
 * on the slow path. Synchronous fusion polls the iterator directly.
 */
public abstract class BaseRangeSubscription extends AtomicLong implements QueueSubscription {
    public Iterator iterator;
    public volatile boolean cancelled;
    public boolean once;

    public BaseRangeSubscription(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public final int requestFusion(int mode) {
        return mode & 1;
    }

    @Override
    public final Object poll() {
        Iterator it = this.iterator;
        if (it == null) {
            return null;
        }
        if (!this.once) {
            this.once = true;
        } else if (!it.hasNext()) {
            return null;
        }
        return Objects.requireNonNull(it.next(), "Iterator.next() returned a null value");
    }

    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean isEmpty() {
        Iterator it = this.iterator;
        if (it != null) {
            if (!this.once || it.hasNext()) {
                return false;
            }
            clear();
        }
        return true;
    }

    @Override
    public final void clear() {
        this.iterator = null;
    }

    @Override
    public final void request(long n) {
        if (SubscriptionState.validate(n) && DemandHelper.add(this, n) == 0L) {
            if (n == Long.MAX_VALUE) {
                fastPath();
            } else {
                slowPath(n);
            }
        }
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
    }

    public abstract void fastPath();

    public abstract void slowPath(long requested);
}
