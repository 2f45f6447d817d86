/*
 * Scheduler that runs each task on the calling thread before schedule returns; delayed work is
 * rejected.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.concurrent.TimeUnit;

public final class ImmediateScheduler extends BaseScheduler {
    @Override
    public final TaskHandle schedule(Runnable run) {
        run.run();
        // The task has already finished, so an already-disposed handle is returned.
        return ImmediateScheduler2.disposed;
    }

    @Override
    public final TaskHandle scheduleDelayed(Runnable run, long j, TimeUnit timeUnit) {
        throw new UnsupportedOperationException("This scheduler doesn't support delayed execution");
    }

    @Override
    public final void dispose() {
    }
}
