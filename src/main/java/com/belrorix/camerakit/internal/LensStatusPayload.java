package com.belrorix.camerakit.internal;

import java.util.Objects;

/**
 * A business metric of a lens that was slow to apply: the lens, its group, how long applying took
 * in seconds, and when.
 */
public final class LensStatusPayload extends MetricPayload {
    public final String lensId;
    public final String groupId;
    public final double latencySeconds;
    public final long timestamp;

    public LensStatusPayload(String lensId, String groupId, double latencySeconds, long timestamp) {
        Preconditions.checkParameterNotNull(lensId, "lensId");
        Preconditions.checkParameterNotNull(groupId, "groupId");
        this.lensId = lensId;
        this.groupId = groupId;
        this.latencySeconds = latencySeconds;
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
        return this.lensId.equals(that.lensId) && this.groupId.equals(that.groupId)
                && Double.compare(this.latencySeconds, that.latencySeconds) == 0 && this.timestamp == that.timestamp;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.lensId, this.groupId, this.latencySeconds, this.timestamp);
    }

    @Override
    public final String toString() {
        return "LensStatusPayload(lensId=" + this.lensId + ", groupId=" + this.groupId + ", latencySeconds="
                + this.latencySeconds + ", timestamp=" + this.timestamp + ')';
    }
}
