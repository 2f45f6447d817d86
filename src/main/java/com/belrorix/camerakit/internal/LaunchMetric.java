/*
 * A business metric holding a timestamp and three strings, all set once at construction;
 * getTimestamp reports the timestamp, and equality, hash and text cover all four values.
 */
package com.belrorix.camerakit.internal;

/**
 * A business metric of a failure or launch event: when, its kind, the lens or detail it concerns
 * and the message.
 */
public final class LaunchMetric extends MetricPayload {
    public final long timestamp;
    public final String type;
    public final String detail;
    public final String label;

    public LaunchMetric(long timestamp, String type, String detail, String label) {
        this.timestamp = timestamp;
        this.type = type;
        this.detail = detail;
        this.label = label;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof keeps equals symmetric here because the class is final, so no subclass can
        // compare differently.
        if (!(other instanceof LaunchMetric)) {
            return false;
        }
        LaunchMetric that = (LaunchMetric) other;
        return this.timestamp == that.timestamp && Preconditions.areEqual(this.type, that.type)
                && Preconditions.areEqual(this.detail, that.detail) && Preconditions.areEqual(this.label, that.label);
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes the timestamp and accepts null strings, so hashCode agrees with
        // equals on the same four fields.
        return java.util.Objects.hash(this.timestamp, this.type, this.detail, this.label);
    }

    @Override
    public final String toString() {
        return "LaunchMetric(timestamp=" + this.timestamp + ", type=" + this.type + ", detail=" + this.detail
                + ", label=" + this.label + ')';
    }
}
