package com.belrorix.camerakit.internal;

/**
 * A {@link Scheduler} under its short member names: a(run) runs the task at once on it.
 */
public abstract class vs1 extends Scheduler {
    public final StreamDisposable a(Runnable run) {
        return Disposables.of(scheduleDirect(run));
    }
}
