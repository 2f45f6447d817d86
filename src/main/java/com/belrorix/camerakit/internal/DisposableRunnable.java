/*
 * Wraps a Runnable in an AtomicReference so that it runs at most once and can be cancelled before
 * it runs. A null reference means the task is finished or disposed. Both paths also mark the two
 * WriteLock holders as disposed.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableRunnable extends AtomicReference implements Runnable, Disposable {
    public final WriteLock firstResult;
    public final WriteLock secondResult;

    public DisposableRunnable(final Runnable runnable) {
        super(runnable);
        this.firstResult = new WriteLock();
        this.secondResult = new WriteLock();
    }

    @Override
    public final void dispose() {
        // getAndSet makes only the first dispose release the two held resources; later calls find
        // null and do nothing.
        if (this.getAndSet(null) != null) {
            Disposables.dispose((AtomicReference) this.firstResult);
            Disposables.dispose((AtomicReference) this.secondResult);
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.get() == null;
    }

    @Override
    public final void run() {
        // A null value means dispose or an earlier run already happened, so the body is skipped.
        final Runnable runnable = (Runnable)this.get();
        if (runnable == null) {
            return;
        }
        try {
            try {
                runnable.run();
            }
            finally {
                // The finally block clears the task and marks both holders DISPOSED even if the
                // runnable throws; lazySet is enough because readers only need to see it
                // eventually.
                this.lazySet(null);
                this.firstResult.lazySet(Disposables.DISPOSED);
                this.secondResult.lazySet(Disposables.DISPOSED);
            }
        }
        catch (final Throwable t) {
            // The failure is reported to RxErrors and then rethrown to the executing thread.
            RxErrors.onError(t);
            throw t;
        }
    }
}
