/*
 * Broadcasts each value, error or completion to the observers subscribed at that moment, keeping
 * them in a copy-on-write array swapped by compare-and-set. Subscribing adds a wrapper and takes
 * it off again through a when needed; ending swaps in the TERMINATED marker. After that, late
 * subscribers get only the stored error or a completion, and further terminal signals do not reach
 * observers.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A stream that is also an observer: each value, error or completion it takes goes to the
 * observers subscribed at that moment (each held by a {@link ResourceObserver}); a late observer
 * of an ended subject gets only the end.
 */
public class PublishSubject extends Completable implements Subscriber5 {
    /**
     * EMPTY and TERMINATED are both zero-length and told apart only by identity; TERMINATED means
     * the subject has ended.
     */
    static final ResourceObserver[] EMPTY = new ResourceObserver[0];
    static final ResourceObserver[] TERMINATED = new ResourceObserver[0];

    /**
     * Never changed in place: each add or remove builds a new array and installs it by
     * compare-and-set, so iterating a read array is race-free.
     */
    public final AtomicReference observers = new AtomicReference(EMPTY);
    /**
     * Written before the swap to TERMINATED, so a subscriber that sees TERMINATED reads it; null
     * there means the subject completed.
     */
    public Throwable error;

    @Override
    public void subscribeActual(Subscriber5 observer) {
        ResourceObserver inner = new ResourceObserver(observer, this);
        observer.onSubscribe(inner);
        // Retries when another thread changed the array between get and compareAndSet.
        while (true) {
            ResourceObserver[] current = (ResourceObserver[]) this.observers.get();
            if (current == TERMINATED) {
                Throwable failure = this.error;
                if (failure != null) {
                    observer.onError(failure);
                } else {
                    observer.onComplete();
                }
                return;
            }
            ResourceObserver[] next = new ResourceObserver[current.length + 1];
            System.arraycopy(current, 0, next, 0, current.length);
            next[current.length] = inner;
            if (this.observers.compareAndSet(current, next)) {
                // Checked only after the add succeeded; when p answers true the entry just added
                // is taken off again.
                if (inner.p()) {
                    a(inner);
                }
                return;
            }
        }
    }

    /** Takes the observer off the subject. */
    public void a(ResourceObserver inner) {
        while (true) {
            ResourceObserver[] current = (ResourceObserver[]) this.observers.get();
            // An ended or empty subject has nothing to remove.
            if (current == TERMINATED || current == EMPTY) {
                return;
            }
            int index = -1;
            for (int i = 0; i < current.length; i++) {
                if (current[i] == inner) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                return;
            }
            ResourceObserver[] next = EMPTY;
            // Removing index 1 of three copies entries 0 and 2; removing the sole entry reuses the
            // shared EMPTY.
            if (current.length != 1) {
                next = new ResourceObserver[current.length - 1];
                System.arraycopy(current, 0, next, 0, index);
                System.arraycopy(current, index + 1, next, index, current.length - index - 1);
            }
            if (this.observers.compareAndSet(current, next)) {
                return;
            }
        }
    }

    public boolean hasObservers() {
        return ((ResourceObserver[]) this.observers.get()).length != 0;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // An ended subject disposes any upstream handed to it afterwards.
        if (this.observers.get() == TERMINATED) {
            disposable.dispose();
        }
    }

    @Override
    public void onNext(Object value) {
        // Iterates the array read once, so an observer added during the loop misses this value.
        for (ResourceObserver inner : (ResourceObserver[]) this.observers.get()) {
            if (!inner.p()) {
                inner.downstream.onNext(value);
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        // A second error goes to the global RxErrors handler, not to observers.
        if (this.observers.get() == TERMINATED) {
            RxErrors.onError(error);
            return;
        }
        this.error = error;
        // getAndSet hands the old array to exactly one terminal call, so each observer gets at
        // most one end signal.
        for (ResourceObserver inner : (ResourceObserver[]) this.observers.getAndSet(TERMINATED)) {
            if (!inner.p()) {
                inner.downstream.onError(error);
            }
        }
    }

    @Override
    public void onComplete() {
        // A duplicate completion is dropped silently.
        if (this.observers.get() == TERMINATED) {
            return;
        }
        for (ResourceObserver inner : (ResourceObserver[]) this.observers.getAndSet(TERMINATED)) {
            if (!inner.p()) {
                inner.downstream.onComplete();
            }
        }
    }
}
