/*
 * Holds only the task scheduler passed in at construction.
 */
package com.belrorix.camerakit.internal;

public final class LensBinding {
    public final TaskScheduler scheduler;

    public LensBinding(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
