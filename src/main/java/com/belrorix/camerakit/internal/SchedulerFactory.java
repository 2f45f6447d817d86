/*
 * createScheduler returns a new ConsumerAdapter, built with the argument 2, on each call.
 */
package com.belrorix.camerakit.internal;

import unnamed.ConsumerAdapter;

public abstract class SchedulerFactory {

    public static ResultConsumer createScheduler() {
        return new ConsumerAdapter(2);
    }

    public static void validate(final SchedulerSpec scheduler) {
        en2.d(scheduler, "it");
    }
}
