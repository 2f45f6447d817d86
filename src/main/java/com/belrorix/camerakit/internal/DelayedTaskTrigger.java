package com.belrorix.camerakit.internal;

/**
 * The scheduler's wake-up for a delayed task: hands the check to the task's executor.
 */
public final class DelayedTaskTrigger implements Runnable {
    public final DelayedTaskState owner;

    public DelayedTaskTrigger(DelayedTaskState owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.executor.execute(new DelayedTaskRunner(owner));
    }
}
