/*
 * Turns asynchronous callbacks into a blocking call on a latch that starts at one. Success stores
 * the value, error stores the throwable, and completion stores nothing. Each of them counts the
 * latch down, which releases blockingGet.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.CountDownLatch;

public final class BlockingSingleResult extends CountDownLatch implements ValueObserver,
                                                                          CompletionObserver,
                                                                          OutcomeObserver {
    public Object value;
    public Throwable error;
    public DisposeHandle disposable;
    public volatile boolean disposed;

    public BlockingSingleResult() {
        super(1);
    }

    @Override
    public final void onSubscribe(DisposeHandle handle) {
        disposable = handle;
        // If an interrupt in blockingGet already marked this disposed before the handle arrived,
        // the late handle is disposed at once.
        if (disposed)
            handle.dispose();
    }

    // Waits for the outcome; an interrupt disposes the upstream and is rethrown
    public final Object blockingGet() {
        // A count of zero means an outcome already arrived, so the call returns without waiting.
        if (getCount() != 0L) {
            try {
                await();
            } catch (InterruptedException ex) {
                disposed = true;
                DisposeHandle handle = disposable;
                if (handle != null)
                    handle.dispose();
                throw Errors.propagate(ex);
            }
        }
        // An error is rethrown in preference to the value. Completion without a value returns
        // null, since value is never set.
        Throwable th = error;
        if (th != null)
            throw Errors.propagate(th);
        return value;
    }

    @Override
    public final void onError(Throwable th) {
        error = th;
        countDown();
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    @Override
    public final void onSuccess(Object obj) {
        value = obj;
        countDown();
    }
}
