/*
 * Runs a wrapped action while recording the executing thread in runner, and clears runner after
 * both success and failure.
 */
package com.belrorix.camerakit.internal;

public final class ThreadTrackingFutureTask extends FutureDisposable implements Runnable {

    public ThreadTrackingFutureTask(Runnable runnable, boolean interruptOnCancel) {
        super(runnable, interruptOnCancel);
    }

    @Override
    public final void run() {
        this.runner = Thread.currentThread();
        try {
            this.action.run();
            this.runner = null;
        } catch (Throwable e) {
            onFailure();
            this.runner = null;
            // The failure is reported to RxErrors and then rethrown to the caller.
            RxErrors.onError(e);
            throw e;
        }
    }
}
