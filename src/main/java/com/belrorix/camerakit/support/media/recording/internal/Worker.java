package com.belrorix.camerakit.support.media.recording.internal;

import java.util.concurrent.TimeUnit;

/**
 * Runs tasks for a scheduler, now or after a delay.
 */
public abstract class Worker {
    public abstract TaskHandle schedule(Runnable run);

    public abstract TaskHandle scheduleDelayed(Runnable run, long delay, TimeUnit unit);

    public abstract void dispose();
}
