/*
 * Sits between a ref-counted shared stream and one downstream subscriber. The AtomicBoolean it
 * extends is a once-only terminal flag. The first of onComplete or onError reports the connection
 * to the parent as terminated before notifying downstream. A dispose that sets the flag first
 * instead lowers the connection's subscriber count and may start the disconnect, immediately or on
 * the parent's scheduler.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class GuardedSubscriber2 extends AtomicBoolean implements Subscriber5, Disposable {
    public Disposable upstreamDisposable;
    public final Subscriber5 downstream;
    public final RefCountedStream parent;
    public final ScheduledObserver inner;

    public GuardedSubscriber2(Subscriber5 downstream, RefCountedStream parent, ScheduledObserver scheduledObserver) {
        this.downstream = downstream;
        this.parent = parent;
        this.inner = scheduledObserver;
    }

    @Override
    public final void onComplete() {
        if (compareAndSet(false, true)) {
            this.parent.terminated(this.inner);
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        if (compareAndSet(false, true)) {
            this.parent.terminated(this.inner);
            this.downstream.onError(throwable);
            return;
        }
        // An error that arrives after the flag is set is not delivered downstream again. It goes
        // to the global RxErrors handler instead.
        RxErrors.onError(throwable);
    }

    @Override
    public final boolean isDisposed() {
        return this.upstreamDisposable.isDisposed();
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override
    public final void dispose() {
        // Upstream is disposed on every call, even a repeated one, but only the call that sets the
        // flag lowers the count.
        this.upstreamDisposable.dispose();
        if (compareAndSet(false, true)) {
            RefCountedStream refCount = this.parent;
            ScheduledObserver scheduledObserver = this.inner;
            SequentialDisposable timer;
            synchronized (refCount) {
                ScheduledObserver connection = refCount.connection;
                // A subscriber of an older connection must not touch the current one, so a missing
                // or different connection ends here.
                if (connection == null || connection != scheduledObserver) {
                    return;
                }
                // Once the last subscriber leaves, disconnect now or after the configured timeout.
                if ((scheduledObserver.index -= 1L) != 0L || !scheduledObserver.done) {
                    return;
                }
                if (refCount.timeout == 0L) {
                    refCount.onTimeout(scheduledObserver);
                    return;
                }
                // The timer slot is stored on the connection while the lock is held. The delayed
                // task is scheduled after leaving the lock, with the connection itself as the
                // task.
                timer = scheduledObserver.sequential = new SequentialDisposable();
            }
            DisposableHelper.replace((AtomicReference) timer,
                refCount.scheduler.scheduleDirect(scheduledObserver, refCount.timeout, refCount.unit));
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Only an upstream that DisposableHelper.validate accepts is stored. This object, not the
        // upstream, is passed downstream as the disposable, so disposal from downstream runs the
        // counting above.
        if (DisposableHelper.validate(this.upstreamDisposable, disposable)) {
            this.upstreamDisposable = disposable;
            this.downstream.onSubscribe(this);
        }
    }
}
