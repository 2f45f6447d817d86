/*
 * Immutable metric event recording a tag, a core count and a timestamp. Equality covers all three
 * fields, and the string form looks like CpuInfo(tag=t, coresCount=8, timestamp=5).
 */
package com.belrorix.camerakit.internal;

public final class CpuInfoEvent extends AbstractSubscriberHandle {
    public final String tag;
    public final int coresCount;
    public final long timestampValue;

    public CpuInfoEvent(String tag, int coresCount, long timestamp) {
        super();
        this.tag = tag;
        this.coresCount = coresCount;
        this.timestampValue = timestamp;
    }


    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof CpuInfoEvent)) {
            return false;
        }

        // areEqual accepts null tags here, but hashCode calls tag.hashCode, so tag must be
        // non-null for hashing.
        if(!RuntimeChecks.areEqual(this.tag, ((CpuInfoEvent)other).tag)) {
            return false;
        }

        if(this.coresCount != ((CpuInfoEvent)other).coresCount) {
            return false;
        }

        return this.timestampValue == ((CpuInfoEvent)other).timestampValue;
    }

    @Override
    public final long getTimestamp() {
        return this.timestampValue;
    }

    @Override
    public final int hashCode() {
        // The tag hash is scaled by 31 before being combined with the core count, and the
        // timestamp hash is added last, so all three fields affect the result.
        return Long.hashCode(this.timestampValue) + HashCodes.combine(this.coresCount, this.tag.hashCode()
                * 31, 31);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendLongAndChar(new StringBuilder("CpuInfo(tag=").append(this.tag).append(", coresCount=").append(this.coresCount).append(", timestamp="), this.timestampValue, ')');
    }
}
