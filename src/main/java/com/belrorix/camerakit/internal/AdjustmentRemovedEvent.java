/*
 * Immutable event carrying an adjustment name, an optional lens id and a timestamp. Equality
 * covers all three fields, there is a readable string form, and getTimestamp returns the stored
 * time.
 */
package com.belrorix.camerakit.internal;

public final class AdjustmentRemovedEvent extends MetricPayload {

    public final String name;
    public final String lensId;
    public final long timestampValue;

    public AdjustmentRemovedEvent(String name, String str, long timestamp) {
        super();
        // Only name is checked. lensId may be null, and equals, hashCode and toString all accept
        // that.
        RuntimeChecks.checkNotNullParameter(name, "name");
        this.name = name;
        this.lensId = str;
        this.timestampValue = timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdjustmentRemovedEvent)) return false;
        AdjustmentRemovedEvent that = (AdjustmentRemovedEvent) other;
        if (!RuntimeChecks.areEqual(this.name, that.name)) return false;
        if (!RuntimeChecks.areEqual(this.lensId, that.lensId)) return false;
        return this.timestampValue == that.timestampValue;
    }

    @Override
    public final int hashCode() {
        // Computes (name*31 + lens)*31 + time, where a null lensId contributes 0, so equal events
        // hash alike.
        int result = this.name.hashCode() * 31;
        String str = this.lensId;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        return Long.hashCode(this.timestampValue) + result;
    }

    @Override
    public final String toString() {
        // For example, this yields AdjustmentRemoved(name=x, lensId=null, timestamp=5).
        return StringBuilders.appendLongAndChar(
                new StringBuilder("AdjustmentRemoved(name=").append(this.name).append(", lensId=").append(this.lensId)
                        .append(", timestamp="),
                this.timestampValue, ')');
    }

    @Override
    public final long getTimestamp() {
        return this.timestampValue;
    }
}
