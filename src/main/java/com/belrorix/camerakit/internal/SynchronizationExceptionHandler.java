package com.belrorix.camerakit.internal;

import java.util.List;

public final class SynchronizationExceptionHandler implements Thread.UncaughtExceptionHandler {

    // java.lang.Thread.UncaughtExceptionHandler
    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        List statusValues = SchedulerConstants.VALUES;
        SchedulerConstants status;

        Throwable cause = (Throwable) Checks.checkNotNull(th, "");
        while (true) {
            if (cause == null) {
                status = SchedulerConstants.DEFAULT.withCause(th);
                break;
            } else if (cause instanceof CheckedStatusException) {
                status = ((CheckedStatusException) cause).status;
                break;
            } else if (cause instanceof UncheckedStatusException) {
                status = ((UncheckedStatusException) cause).status;
                break;
            } else {
                cause = cause.getCause();
            }
        }

        throw new UncheckedStatusException(status.withDescription("Uncaught exception in the SynchronizationContext. Re-thrown."), null);
    }
}
