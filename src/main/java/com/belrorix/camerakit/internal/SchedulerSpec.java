package com.belrorix.camerakit.internal;

/**
 * The value the consumer made by {@link SchedulerFactory#createScheduler()} takes (ConsumerAdapter
 * kind 2). The first commit only checks it for null and calls no member of it.
 */
public interface SchedulerSpec {
}
