package com.belrorix.camerakit.internal;

/**
 * The {@link Worker} of a {@link TaskScheduler}.
 */
public abstract class TaskWorker extends Worker {
}
