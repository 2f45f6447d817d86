/*
 * Runs the owner's task once its deadline has passed.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class DelayedTaskRunner implements Runnable {

    public DelayedTaskRunner(DelayedTaskState owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        DelayedTaskState state = this.owner;
        if (!state.enabled) {
            state.pendingFuture = null;
            return;
        }

        long now = state.ticker.read();
        DelayedTaskState current = this.owner;
        long remaining = current.runAtNanos - now;
        // Woken early, it reschedules for the remainder: runAtNanos 1000 and now 400 give a new
        // trigger after 600 ns.
        if (remaining > 0L) {
            current.pendingFuture = current.scheduler.schedule(
                    new DelayedTaskTrigger(current), remaining, TimeUnit.NANOSECONDS);
            return;
        }
        // Disabling and clearing the future come before the task runs, so the task sees no pending
        // run while it executes.
        current.enabled = false;
        current.pendingFuture = null;
        current.task.run();
    }

    public final DelayedTaskState owner;
}
