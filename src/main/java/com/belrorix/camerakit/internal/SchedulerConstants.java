package com.belrorix.camerakit.internal;

/**
 * The status a call or stream ends with: a description and the cause, if any. A status is never
 * changed; withDescription and withCause give new ones.
 */
public final class SchedulerConstants {
    public final String description;
    public final Throwable cause;

    public SchedulerConstants(String description, Throwable cause) {
        this.description = description;
        this.cause = cause;
    }

    public final SchedulerConstants withDescription(String description) {
        return new SchedulerConstants(description, cause);
    }

    public final SchedulerConstants withCause(Throwable cause) {
        return new SchedulerConstants(description, cause);
    }

    @Override
    public String toString() {
        return "Status{description=" + description + ", cause=" + cause + '}';
    }
}
