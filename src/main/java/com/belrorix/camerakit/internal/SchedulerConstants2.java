/*
 * Runs four RxErrors.initScheduler calls at class load, keeping only the first result, and exposes
 * the immediate scheduler.
 */
package com.belrorix.camerakit.internal;

public abstract class SchedulerConstants2 {
    public static final Scheduler registeredProfiler = RxErrors.initScheduler(new DefaultProvider());

    public static final ImmediateScheduler scheduler;

    static {
        // Runs after registeredProfiler's initializer, because static code executes in textual
        // order.
        RxErrors.initScheduler(new EmptyStateProvider());
        RxErrors.initScheduler(new DefaultValueSupplier());
        scheduler = ImmediateScheduler.INSTANCE;
        RxErrors.initScheduler(new SchedulerSupplier());
    }
}
