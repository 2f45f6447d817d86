package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;

/**
 * A task run once by an executor ({@link ExecutorScheduler}); it counts as disposed once it has
 * run.
 */
public final class DirectTask extends FutureDisposable implements Callable {
    public DirectTask(Runnable action, boolean interruptOnCancel) {
        super(action, interruptOnCancel);
    }

    @Override
    public Object call() {
        this.runner = Thread.currentThread();
        try {
            this.action.run();
        } finally {
            lazySet(FINISHED);
            this.runner = null;
        }
        return null;
    }
}
