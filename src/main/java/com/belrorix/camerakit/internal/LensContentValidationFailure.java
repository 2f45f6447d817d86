/*
 * Metric payload that records a lens id and a timestamp, with equals, hashCode and toString all
 * defined over those two fields.
 */
package com.belrorix.camerakit.internal;

public final class LensContentValidationFailure extends MetricPayload {
    public final String lensId;
    public final long timestamp;

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }
    @Override
    public final int hashCode() {
        // The hash is lensId's hash times 31 plus the timestamp's hash, so objects that are equal
        // hash the same. For example, a lensId hash of 2 and a timestamp of 5 give 2 × 31 + 5 =
        // 67.
        int i = this.lensId.hashCode() * 31;
        return Long.hashCode(this.timestamp) + i;
    }
    @Override
    public final String toString() {
        // Produces LensContentValidationFailure(lensId=…, timestamp=…), with appendClosing adding
        // the timestamp and the final parenthesis.
        return unnamed.ComposeHelper.appendClosing(new StringBuilder("LensContentValidationFailure(lensId=").append(this.lensId).append(", timestamp="), this.timestamp, ')');
    }
    public LensContentValidationFailure(String str, long j) {
        super();
        en2.d(str, "lensId");
        this.lensId = str;
        this.timestamp = j;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensContentValidationFailure)) {
            return false;
        }
        LensContentValidationFailure other = (LensContentValidationFailure) obj;
        if (!en2.a((Object) this.lensId, (Object) other.lensId)) {
            return false;
        }
        return this.timestamp == other.timestamp;
    }
}
