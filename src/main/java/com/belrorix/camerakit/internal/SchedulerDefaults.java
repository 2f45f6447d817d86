package com.belrorix.camerakit.internal;

/**
 * The holder of the scheduler hooks ({@link RxErrors#onSchedule}); its users only check that the
 * instance is there before they reach a hook.
 */
public final class SchedulerDefaults {
    public static final SchedulerDefaults instance = new SchedulerDefaults();

    private SchedulerDefaults() {
    }
}
