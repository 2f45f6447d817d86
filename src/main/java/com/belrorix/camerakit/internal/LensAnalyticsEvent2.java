/*
 * Immutable analytics record for one lens interaction: lens id, interaction name and value, two
 * counts, camera type and timestamp. equals and hashCode both cover all seven fields, so events
 * that compare equal also hash alike. getTimestamp fulfils the MetricPayload contract by returning
 * the stored field.
 */
package com.belrorix.camerakit.internal;

public final class LensAnalyticsEvent2 extends MetricPayload {
    public final String lensId;
    public final String interactionName;
    public final String interactionValue;
    public final int sessionTotalCount;
    public final int actionSequenceCount;
    public final CameraType cameraType;

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    public final long timestamp;

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with factor 31. It starts from lensId's hash times
        // 31, and the helpers then add the two strings and the two counts. Next, cameraType's hash
        // is added and the sum is multiplied by 31. The timestamp's Long.hashCode, with its high
        // and low halves XORed, is added last with no multiply, so a timestamp of 5 adds 5.
        int hash = this.lensId.hashCode() * 31;
        hash = StringHashes.combine(this.interactionName, hash, 31);
        hash = StringHashes.combine(this.interactionValue, hash, 31);
        hash = IntHashes.combine(this.sessionTotalCount, hash, 31);
        hash = IntHashes.combine(this.actionSequenceCount, hash, 31);
        hash = (this.cameraType.hashCode() + hash) * 31;
        return Long.hashCode(this.timestamp) + hash;
    }

    @Override
    public final boolean equals(Object other) {
        // Checks the fields in the same order as hashCode and returns false at the first mismatch.
        // The strings go through areEqual, the counts and timestamp are compared as numbers, and
        // cameraType is compared by reference.
        if (this == other) {
            return true;
        } else if (!(other instanceof LensAnalyticsEvent2)) {
            return false;
        } else {
            LensAnalyticsEvent2 that = (LensAnalyticsEvent2)other;
            if (!Preconditions.areEqual((Object)this.lensId, (Object)that.lensId)) {
                return false;
            } else if (!Preconditions.areEqual((Object)this.interactionName, (Object)that.interactionName)) {
                return false;
            } else if (!Preconditions.areEqual((Object)this.interactionValue, (Object)that.interactionValue)) {
                return false;
            } else if (this.sessionTotalCount != that.sessionTotalCount) {
                return false;
            } else if (this.actionSequenceCount != that.actionSequenceCount) {
                return false;
            } else if (this.cameraType != that.cameraType) {
                return false;
            } else {
                return this.timestamp == that.timestamp;
            }
        }
    }

    @Override
    public final String toString() {
        // The closing timestamp and parenthesis are left to StringBuilders.appendAndClose, whose
        // String result is returned.
        StringBuilder sb = new StringBuilder("LensAnalytics(lensId=");
        sb.append(this.lensId).append(", interactionName=").append(this.interactionName).append(", interactionValue=").append(this.interactionValue).append(", sessionTotalCount=").append(this.sessionTotalCount).append(", actionSequenceCount=").append(this.actionSequenceCount).append(", cameraType=").append(this.cameraType).append(", timestamp=");
        return StringBuilders.appendAndClose(sb, this.timestamp, ')');
    }

    public LensAnalyticsEvent2(String lensId, String interactionName, String interactionValue, int sessionTotalCount, int actionSequenceCount, CameraType cameraType, long timestamp) {
        super();
        // The four reference fields must be non-null; the counts and the timestamp take any value,
        // negatives included.
        Preconditions.checkNotNull(lensId, "lensId");
        Preconditions.checkNotNull(interactionName, "interactionName");
        Preconditions.checkNotNull(interactionValue, "interactionValue");
        Preconditions.checkNotNull(cameraType, "cameraType");
        this.lensId = lensId;
        this.interactionName = interactionName;
        this.interactionValue = interactionValue;
        this.sessionTotalCount = sessionTotalCount;
        this.actionSequenceCount = actionSequenceCount;
        this.cameraType = cameraType;
        this.timestamp = timestamp;
    }
}
