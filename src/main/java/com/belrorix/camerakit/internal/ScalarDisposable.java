/*
 * Keeps one state in the int. A normal run moves START to ON_NEXT to ON_COMPLETE. Under fusion the
 * state moves START to FUSED, and poll then moves it to ON_COMPLETE. dispose and clear jump
 * straight to ON_COMPLETE.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands one known value to an observer and completes it (run), unless the observer disposed
 * first; a fused observer takes the value from poll() instead.
 */
public final class ScalarDisposable extends AtomicInteger implements ScheduledDisposable, Runnable {
    static final int START = 0;
    static final int FUSED = 1;
    static final int ON_NEXT = 2;
    static final int ON_COMPLETE = 3;

    public final Subscriber5 observer;
    public final Object value;

    public ScalarDisposable(Subscriber5 observer, Object value) {
        this.observer = observer;
        this.value = value;
    }

    @Override
    public boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public Object poll() {
        // The value is handed out once: the state moves to ON_COMPLETE, so a second poll returns
        // null and isEmpty turns true.
        if (get() == FUSED) {
            lazySet(ON_COMPLETE);
            return this.value;
        }
        return null;
    }

    @Override
    public boolean isEmpty() {
        return get() != FUSED;
    }

    @Override
    public void clear() {
        lazySet(ON_COMPLETE);
    }

    @Override
    public void dispose() {
        set(ON_COMPLETE);
    }

    @Override
    public boolean isDisposed() {
        return get() == ON_COMPLETE;
    }

    @Override
    public int requestFusion(int mode) {
        // Only bit 1 is accepted. For example, mode 2 returns 0, while modes 1 and 3 return 1 and
        // switch to FUSED.
        if ((mode & 1) != 0) {
            lazySet(FUSED);
            return 1;
        }
        return 0;
    }

    @Override
    public int mapValue(int mode) {
        return requestFusion(mode);
    }

    @Override
    public void run() {
        // The CAS lets only one run emit. A FUSED or disposed state skips the run entirely.
        if (get() == START && compareAndSet(START, ON_NEXT)) {
            this.observer.onNext(this.value);
            // If the observer disposed inside onNext, the state is ON_COMPLETE by now, so
            // onComplete is skipped.
            if (get() == ON_NEXT) {
                lazySet(ON_COMPLETE);
                this.observer.onComplete();
            }
        }
    }
}
