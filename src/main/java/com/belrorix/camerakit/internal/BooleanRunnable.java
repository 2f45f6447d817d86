/*
 * A Runnable that skips its task once disposed and marks itself disposed after the task returns or
 * throws, so a later sequential run does nothing.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BooleanRunnable extends AtomicBoolean implements Runnable, Disposable {
    public final Runnable a;

    public BooleanRunnable(Runnable runnable) {
        this.a = runnable;
    }

    @Override
    public final void dispose() {
        lazySet(true);
    }

    @Override
    public final boolean isDisposed() {
        return get();
    }

    @Override
    public final void run() {
        // A dispose before run means the task never starts.
        if (!get()) {
            try {
                this.a.run();
            } catch (Throwable th) {
                try {
                    // The error is passed to cn4.a and then rethrown to the caller; the finally
                    // block still marks this disposed.
                    cn4.a(th);
                    throw th;
                } finally {
                    lazySet(true);
                }
            }
            lazySet(true);
        }
    }
}
