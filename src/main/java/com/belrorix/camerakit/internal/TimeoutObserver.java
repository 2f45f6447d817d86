/*
 * A single observer with a timeout. The AtomicReference it extends holds the upstream disposable,
 * and task holds another disposable. Success, error and run() each try to swap the slot from its
 * last seen value to DISPOSED with compareAndSet, and only the winner acts. Success or error
 * passes task to AtomicDisposables.a and then forwards the signal. run() calls b() on the previous
 * disposable and sends a TimeoutException. Errors that arrive after the slot is DISPOSED go to
 * cn4.a.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutObserver extends AtomicReference implements SingleObserver, Runnable, StreamDisposable {
    public final SingleObserver downstream;

    public final long timeout;

    public final TimeUnit unit;

    public final AtomicReference task;

    public TimeoutObserver(SingleObserver downstream, long timeout, TimeUnit unit) {
        this.downstream = downstream;
        this.timeout = timeout;
        this.unit = unit;
        this.task = new AtomicReference();
    }

    @Override
    public final void b(Object obj) {
        StreamDisposable current = (StreamDisposable) get();
        AtomicDisposables disposed = AtomicDisposables.DISPOSED;
        if (current != disposed) {
            do {
                if (compareAndSet(current, disposed)) {
                    AtomicDisposables.a(this.task);
                    this.downstream.b(obj);
                    return;
                }
            } while (get() == current);
        }
    }

    @Override
    public final void a(StreamDisposable disposable) {
        AtomicDisposables.c(this, disposable);
    }

    @Override
    public final void onError(Throwable th) {
        StreamDisposable current = (StreamDisposable) get();
        AtomicDisposables disposed = AtomicDisposables.DISPOSED;
        if (current != disposed) {
            do {
                if (compareAndSet(current, disposed)) {
                    AtomicDisposables.a(this.task);
                    this.downstream.onError(th);
                    return;
                }
            } while (get() == current);
        }
        // Reached when the slot was already DISPOSED or the swap was lost to another signal,
        // including a timeout. The late error goes to cn4.a.
        cn4.a(th);
    }

    @Override
    public final boolean p() {
        return AtomicDisposables.a((StreamDisposable) get());
    }

    @Override
    public final void run() {
        StreamDisposable current = (StreamDisposable) get();
        AtomicDisposables disposed = AtomicDisposables.DISPOSED;
        if (current != disposed) {
            do {
                if (compareAndSet(current, disposed)) {
                    // current is null if run() fires before any disposable was stored, so there is
                    // nothing to call b() on.
                    if (current != null) {
                        current.b();
                    }
                    SingleObserver downstream = this.downstream;
                    long timeout = this.timeout;
                    TimeUnit unit = this.unit;
                    gs1 terminated = hs1.a;
                    // The unit name is lowercased, so TimeUnit.SECONDS appears in the message as
                    // "seconds".
                    String message = unnamed.ts3.s(timeout, "The source did not signal an event for ", " ").append(unit.toString().toLowerCase()).append(" and has been terminated.").toString();
                    downstream.onError(new TimeoutException(message));
                    return;
                }
            } while (get() == current);
        }
    }

    @Override
    public final void b() {
        // Passes both this slot and task to AtomicDisposables.a.
        AtomicDisposables.a((AtomicReference) this);
        AtomicDisposables.a(this.task);
    }
}
