/*
 * Manages a disposable kept in an AtomicReference, with DISPOSED as a final marker: once a slot
 * holds it, each later set disposes the incoming disposable instead of storing it. The setters
 * loop on compareAndSet, so a slot disposed by another thread during a set is seen on the retry.
 * Duplicate sets are reported through RxErrors, not thrown.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Helpers for a disposable held in an AtomicReference; DISPOSED marks a slot that was disposed.
 * a(d) tells whether d is DISPOSED, a(ref) disposes the slot, a(ref, d) replaces without
 * disposing the old one, b(ref, d) sets and disposes the old one, c(ref, d) sets only once.
 */
public enum AtomicDisposables implements StreamSubscription {
    DISPOSED;

    public static boolean a(Disposable disposable) {
        return disposable == DISPOSED;
    }

    public static boolean a(AtomicReference field) {
        Object current = field.get();
        // The plain read skips the write when the slot is already disposed. getAndSet then lets
        // only one caller see the old value, so it is disposed once and only that caller gets
        // true.
        if (current != DISPOSED) {
            Object previous = field.getAndSet(DISPOSED);
            if (previous != DISPOSED) {
                if (previous != null) {
                    ((Disposable) previous).dispose();
                }
                return true;
            }
        }
        return false;
    }

    public static boolean a(AtomicReference field, Disposable disposable) {
        while (true) {
            Object current = field.get();
            // A disposed slot never takes a new value: the incoming one is disposed so it does not
            // leak, and false is returned.
            if (current == DISPOSED) {
                if (disposable != null) {
                    disposable.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, disposable)) {
                return true;
            }
        }
    }

    public static boolean b(AtomicReference field, Disposable disposable) {
        while (true) {
            Object current = field.get();
            if (current == DISPOSED) {
                if (disposable != null) {
                    disposable.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, disposable)) {
                // Unlike a(ref, d), the replaced disposable is disposed, and only after the swap
                // has succeeded.
                if (current != null) {
                    ((Disposable) current).dispose();
                }
                return true;
            }
        }
    }

    public static boolean c(AtomicReference field, Disposable disposable) {
        Objects.requireNonNull(disposable, "d is null");
        if (field.compareAndSet(null, disposable)) {
            return true;
        }
        // The slot was already set, so the new disposable is disposed. Only a slot that is not
        // DISPOSED is reported as an error.
        disposable.dispose();
        if (field.get() != DISPOSED) {
            RxErrors.onError(new IllegalStateException("Disposable already set!"));
        }
        return false;
    }

    /**
     * next is accepted only when it is non-null and current is unset. A duplicate next is disposed
     * and reported, and false is returned.
     */
    public static boolean validate(Disposable current, Disposable next) {
        if (next == null) {
            RxErrors.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.dispose();
            RxErrors.onError(new IllegalStateException("Disposable already set!"));
            return false;
        }
        return true;
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
