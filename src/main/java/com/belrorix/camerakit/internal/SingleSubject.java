/*
 * Holds observers as handles in a copy-on-write array swapped with compare-and-set. The once flag
 * lets only the first of b(value) or onError store the outcome and swap the array for TERMINATED,
 * notifying the handles that array held. An observer that subscribes afterwards is not added and
 * gets the stored outcome directly.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A single-value source that is also its observer: the first value or error it takes goes to
 * every observer it has, and to each later one at once. Each observer's handle is a
 * {@link OnceDisposable}; disposing it takes the observer out.
 */
public final class SingleSubject extends AbstractSingle implements SingleObserver {
    static final OnceDisposable[] EMPTY = new OnceDisposable[0];
    static final OnceDisposable[] TERMINATED = new OnceDisposable[0];

    public final AtomicReference observers = new AtomicReference(EMPTY);
    public final AtomicBoolean once = new AtomicBoolean();
    public Object value;
    public Throwable error;

    @Override
    public void b(SingleObserver observer) {
        OnceDisposable handle = new OnceDisposable(observer, this);
        // The observer gets its handle before it is added; when p() on the handle is true after
        // the add, the handle is taken straight out again.
        observer.a(handle);
        if (add(handle)) {
            if (handle.p()) {
                a(handle);
            }
        } else if (this.error != null) {
            observer.onError(this.error);
        } else {
            observer.b(this.value);
        }
    }

    @Override
    public void a(StreamDisposable disposable) {
        if (this.observers.get() == TERMINATED) {
            disposable.b();
        }
    }

    @Override
    public void b(Object value) {
        // Only the first terminal signal counts: a later value is dropped and a later error goes
        // to cn4.a.
        if (this.once.compareAndSet(false, true)) {
            this.value = value;
            // value is written before getAndSet, so a thread that sees TERMINATED also sees it.
            for (OnceDisposable handle : (OnceDisposable[]) this.observers.getAndSet(TERMINATED)) {
                handle.downstream.b(value);
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        if (!this.once.compareAndSet(false, true)) {
            cn4.a(error);
            return;
        }
        this.error = error;
        for (OnceDisposable handle : (OnceDisposable[]) this.observers.getAndSet(TERMINATED)) {
            handle.downstream.onError(error);
        }
    }

    boolean add(OnceDisposable handle) {
        while (true) {
            OnceDisposable[] current = (OnceDisposable[]) this.observers.get();
            if (current == TERMINATED) {
                return false;
            }
            // Copies into an array one longer with the handle last, and retries if another thread
            // changed the array first.
            OnceDisposable[] next = new OnceDisposable[current.length + 1];
            System.arraycopy(current, 0, next, 0, current.length);
            next[current.length] = handle;
            if (this.observers.compareAndSet(current, next)) {
                return true;
            }
        }
    }

    /** Takes the observer of the handle out. */
    public void a(OnceDisposable handle) {
        while (true) {
            OnceDisposable[] current = (OnceDisposable[]) this.observers.get();
            // An EMPTY or TERMINATED array has no entries, so the search leaves index at -1 and
            // the call returns.
            int index = -1;
            for (int i = 0; i < current.length; i++) {
                if (current[i] == handle) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                return;
            }
            OnceDisposable[] next;
            if (current.length == 1) {
                next = EMPTY;
            } else {
                next = new OnceDisposable[current.length - 1];
                System.arraycopy(current, 0, next, 0, index);
                System.arraycopy(current, index + 1, next, index, current.length - index - 1);
            }
            if (this.observers.compareAndSet(current, next)) {
                return;
            }
        }
    }
}
