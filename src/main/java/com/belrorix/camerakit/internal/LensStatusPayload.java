/*
 * Immutable metric record whose lens id and status are checked non-null at construction, so equals
 * and hashCode can dereference them without their own null checks. getTimestamp overrides
 * MetricPayload's with the time passed in.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

/**
 * A business metric of a lens's status: the lens, the status text (for a lens slow to apply, its
 * group), how long it took in seconds, and when.
 */
public final class LensStatusPayload extends MetricPayload {
    public final String lensId;
    public final String status;
    public final double duration;
    public final long timestamp;

    public LensStatusPayload(String lensId, String status, double duration, long timestamp) {
        Preconditions.checkParameterNotNull(lensId, "lensId");
        Preconditions.checkParameterNotNull(status, "status");
        this.lensId = lensId;
        this.status = status;
        this.duration = duration;
        this.timestamp = timestamp;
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
        if (!(other instanceof LensStatusPayload)) {
            return false;
        }
        LensStatusPayload that = (LensStatusPayload) other;
        // Double.compare, unlike ==, treats two NaN durations as equal and 0.0 as different from
        // -0.0. This matches the Double hash that Objects.hash uses, so equal payloads always hash
        // alike.
        return this.lensId.equals(that.lensId) && this.status.equals(that.status)
                && Double.compare(this.duration, that.duration) == 0 && this.timestamp == that.timestamp;
    }

    @Override
    public final int hashCode() {
        // Boxes the four fields and hashes them in declaration order, so swapping the id and
        // status strings changes the hash.
        return Objects.hash(this.lensId, this.status, this.duration, this.timestamp);
    }

    @Override
    public final String toString() {
        return "LensStatusPayload(lensId=" + this.lensId + ", status=" + this.status + ", duration="
                + this.duration + ", timestamp=" + this.timestamp + ')';
    }
}
