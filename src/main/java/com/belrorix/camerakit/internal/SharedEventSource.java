/*
 * Keeps subscribers in a copy-on-write array swapped by compare-and-set. The first subscriber,
 * counted by wip, subscribes a SourceObserver to the source. Its outcome is stored and then pushed
 * to everyone in the array as the array is swapped for TERMINATED. A subscriber arriving after
 * that swap is not added and reads the stored error or value directly. CachedObserver handles take
 * their observer out of the array when disposed, and succeed and fail skip any handle that is
 * already disposed.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A single-value source that subscribes to its source once, on the first observer, and keeps the
 * value or error it ends with: every observer, earlier or later, gets that same outcome.
 */
public final class SharedEventSource extends ReactiveSource implements ValueSource {
    static final CachedObserver[] EMPTY = new CachedObserver[0];
    static final CachedObserver[] TERMINATED = new CachedObserver[0];

    public final CompletionListener source;
    public final AtomicInteger wip = new AtomicInteger();
    public final AtomicReference observers = new AtomicReference(EMPTY);
    public Object value;
    public Throwable error;

    public SharedEventSource(CompletionListener source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber2 observer) {
        // The handle goes to the observer before it is added, so the observer may dispose it
        // during onSubscribe.
        CachedObserver cached = new CachedObserver(observer, this);
        observer.onSubscribe((Disposable) cached);
        if (add(cached)) {
            // A disposal made during onSubscribe ran its remove before add and found nothing, so
            // the remove is repeated here.
            if (cached.isDisposed()) {
                remove(cached);
            }
            // Only the first observer starts the source.
            if (this.wip.getAndIncrement() == 0) {
                // wip is never decremented, so the source is subscribed at most once even if every
                // observer leaves.
                this.source.onSubscribe(new SourceObserver(this));
            }
            return;
        }
        // add fails only once the array is TERMINATED, which succeed and fail set after writing
        // value or error, so the stored outcome is visible here; error is checked first, so a null
        // success value is still delivered as a success.
        Throwable failure = this.error;
        if (failure != null) {
            observer.onError(failure);
        } else {
            observer.onSuccess(this.value);
        }
    }

    /**
     * Appends by copying into an array one longer and retries after a lost race; returns false
     * without adding once the source has ended.
     */
    boolean add(CachedObserver observer) {
        while (true) {
            CachedObserver[] current = (CachedObserver[]) this.observers.get();
            if (current == TERMINATED) {
                return false;
            }
            int n = current.length;
            CachedObserver[] next = new CachedObserver[n + 1];
            System.arraycopy(current, 0, next, 0, n);
            next[n] = observer;
            if (this.observers.compareAndSet(current, next)) {
                return true;
            }
        }
    }

    void remove(CachedObserver observer) {
        while (true) {
            CachedObserver[] current = (CachedObserver[]) this.observers.get();
            int n = current.length;
            if (n == 0) {
                return;
            }
            int index = -1;
            for (int i = 0; i < n; i++) {
                if (current[i] == observer) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                return;
            }
            CachedObserver[] next;
            if (n == 1) {
                // Taking out the only observer gives EMPTY; e.g. with three observers and index 0,
                // the copies keep elements 1 and 2.
                next = EMPTY;
            } else {
                next = new CachedObserver[n - 1];
                System.arraycopy(current, 0, next, 0, index);
                System.arraycopy(current, index + 1, next, index, n - index - 1);
            }
            if (this.observers.compareAndSet(current, next)) {
                return;
            }
        }
    }

    void succeed(Object result) {
        this.value = result;
        // The swap takes the array as it was, so each observer in it is notified once, and any
        // later add fails.
        for (CachedObserver observer : (CachedObserver[]) this.observers.getAndSet(TERMINATED)) {
            if (!observer.isDisposed()) {
                observer.downstream.onSuccess(result);
            }
        }
    }

    void fail(Throwable failure) {
        this.error = failure;
        for (CachedObserver observer : (CachedObserver[]) this.observers.getAndSet(TERMINATED)) {
            if (!observer.isDisposed()) {
                observer.downstream.onError(failure);
            }
        }
    }

    /** One observer's handle; disposing it takes the observer out. */
    static final class CachedObserver extends AtomicBoolean implements Disposable {
        final Subscriber2 downstream;
        final SharedEventSource parent;

        CachedObserver(Subscriber2 downstream, SharedEventSource parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        @Override
        public void dispose() {
            // compareAndSet makes repeated dispose calls remove the observer only once.
            if (compareAndSet(false, true)) {
                this.parent.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get();
        }
    }

    /** Takes the source's outcome for the cache. */
    static final class SourceObserver implements Subscriber2 {
        final SharedEventSource parent;

        SourceObserver(SharedEventSource parent) {
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // The source runs to its end: the outcome is kept for later observers.
        }

        @Override
        public void onSuccess(Object result) {
            this.parent.succeed(result);
        }

        @Override
        public void onError(Throwable failure) {
            this.parent.fail(failure);
        }
    }
}
