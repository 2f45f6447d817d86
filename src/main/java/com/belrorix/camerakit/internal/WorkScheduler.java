package com.belrorix.camerakit.internal;

/**
 * A {@link TaskScheduler} under the name its users give it.
 */
public abstract class WorkScheduler extends TaskScheduler {
}
