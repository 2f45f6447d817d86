package com.belrorix.camerakit.internal;

public final class StatusResult {
    public final SchedulerConstants status;
    public final Object payload;

    /**
     * status must be non-null. payload may be null.
     */
    public StatusResult(SchedulerConstants status, Object payload) {
        this.status = (SchedulerConstants) ArgumentChecks2.checkNotNull(status, "status");
        this.payload = payload;
    }
}
