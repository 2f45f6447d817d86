package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A task that runs at most once: disposing it before it runs keeps it from running; it counts
 * as disposed once it has run.
 */
public final class RunnableDisposable extends AtomicBoolean implements Runnable, Disposable {
    public final Runnable action;

    public RunnableDisposable(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        if (get()) {
            return;
        }
        try {
            this.action.run();
        } finally {
            lazySet(true);
        }
    }

    @Override
    public void dispose() {
        lazySet(true);
    }

    @Override
    public boolean isDisposed() {
        return get();
    }
}
