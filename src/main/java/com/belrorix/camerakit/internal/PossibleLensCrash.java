/*
 * Metric payload recording a possible crash of one lens while another lens is coming next, with a
 * timestamp. It compares, hashes and prints by those three fields.
 */
package com.belrorix.camerakit.internal;

public final class PossibleLensCrash extends MetricPayload {

    public final String lensId;
    public final String upcomingLensId;
    public final long timestamp;

    public PossibleLensCrash(String lensId, String upcomingLensId, long timestamp) {
        this.lensId = lensId;
        this.upcomingLensId = upcomingLensId;
        this.timestamp = timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Equal only when both lens ids and the timestamp match; the id comparison goes through
     * areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PossibleLensCrash)) {
            return false;
        }
        PossibleLensCrash other = (PossibleLensCrash) obj;
        if (!Preconditions.areEqual((Object) this.lensId, (Object) other.lensId)) {
            return false;
        }
        if (!Preconditions.areEqual((Object) this.upcomingLensId, (Object) other.upcomingLensId)) {
            return false;
        }
        if (this.timestamp != other.timestamp) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the factor 31, and null ids count as 0. For example, two null
        // ids with timestamp 5 give (0*31+0)*31+5 = 5.
        return ((this.lensId == null ? 0 : this.lensId.hashCode()) * 31 + (this.upcomingLensId == null ? 0 : this.upcomingLensId.hashCode())) * 31 + Long.hashCode(this.timestamp);
    }

    @Override
    public final String toString() {
        return "PossibleLensCrash(lensId=" + this.lensId + ", upcomingLensId=" + this.upcomingLensId + ", timestamp=" + this.timestamp + ')';
    }
}
