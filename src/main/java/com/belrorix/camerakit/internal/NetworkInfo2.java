/*
 * Records a network connectivity state with the time it was observed, as an immutable value whose
 * time is exposed through getTimestamp. Equality requires the same connectivity instance and the
 * same millisecond timestamp.
 */
package com.belrorix.camerakit.internal;

public final class NetworkInfo2 extends AbstractSubscriberHandle {
    public final NetworkType connectivity;
    public final long timestampMillis;

    public NetworkInfo2(NetworkType connectivity, long timestampMillis) {
        super();
        Preconditions.checkNotNullParameter((Object) connectivity, "connectivity");
        this.connectivity = connectivity;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkInfo2)) {
            return false;
        }
        NetworkInfo2 that = (NetworkInfo2) other;
        // Connectivity is compared by reference, not with equals.
        if (this.connectivity != that.connectivity) {
            return false;
        }
        return this.timestampMillis == that.timestampMillis;
    }

    @Override
    public int hashCode() {
        // The timestamp hash is added to the connectivity hash times 31, matching the two fields
        // that equals checks.
        return Long.hashCode(this.timestampMillis) + (this.connectivity.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is NetworkInfo and the time field is printed as timestamp, not
        // timestampMillis.
        sb.append("NetworkInfo(connectivity=");
        sb.append(this.connectivity);
        sb.append(", timestamp=");
        return StringBuilders.appendLongAndChar(sb, this.timestampMillis, ')');
    }

    @Override
    public long getTimestamp() {
        return this.timestampMillis;
    }
}
